package com.logging

import android.util.Log

object Logger2 {
    @JvmStatic fun log(message: String) {
        Log.d("Logger2", message)
    }
}
