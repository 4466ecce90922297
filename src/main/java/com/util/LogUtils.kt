/*
 * logValue sends prefix plus value to Logger2; logError logs text and error at error level.
 */
package com.util

import android.util.Log

object LogUtils {
    @JvmStatic fun logValue(value: Any?, prefix: String) = com.logging.Logger2.log(prefix + value)

    @JvmStatic fun logError(text: String, error: String?) {
        Log.e("LogUtils", "$text $error")
    }
}
