package com.Melvetro

import android.content.DialogInterface

// Delete dialog's cancel (kinds 0, 1, 2, 6, 8, 9, 10, 11): close only.
class CancelActionLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        (p1 as DialogInterface).dismiss()
        return Unit
    }
}
