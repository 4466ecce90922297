package com.logging

import android.util.Log

object Logger2 {
    /** Called after the database clean-up. */
    @JvmField var dbCleanCallback: (() -> Any?)? = null

    @JvmStatic fun log(message: String) {
        Log.d("Logger2", message)
    }
}
