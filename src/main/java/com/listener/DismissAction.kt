package com.listener

import android.content.DialogInterface
import com.solvefen.UpdateAgent

// A dialog's dismissal reported to its owner; kind 6: the update prompt closed.
class DismissAction(private val owner: Any, private val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (kind == 6) (owner as UpdateAgent).onPromptClosed()
    }
}
