package com.util

import android.util.Log

object LogUtils {
    @JvmStatic fun logError(text: String, error: String?) {
        Log.e("LogUtils", "$text $error")
    }
}
