/*
 * Turns a failed request into user feedback: some errors become a toast, some are only logged, and
 * the rest are ignored.
 */
package com.quavotia

import com.app.main.R
import com.c.ui.arch.XuArchActivity
import com.http.HttpStatusException
import com.util.LogUtils.logError
import com.serialization.DecodeException
import com.toast.showToast
import java.io.IOException

fun showErrorToast(activity: XuArchActivity, throwable: Throwable) {
    // Returns early for a closing or destroyed activity, so no toast is raised for a screen that
    // is going away.
    if (activity.isFinishing || activity.isDestroyed) return
    // Branches are tested from top to bottom. A throwable that matches several types takes the
    // first matching branch, and any other type does nothing.
    when (throwable) {
        is HttpStatusException -> {
            val responseBody = throwable.response()?.raw?.body?.content
            logError(responseBody.toString(), throwable.toString())
        }
        is SilentException -> { /* Not shown to the user */ }
        is IOException -> {
            showToast(activity, activity.getString(R.string.common_toast_http_io))
        }
        is DecodeException -> {
            showToast(activity, activity.getString(R.string.common_toast_http_json).format(throwable.message))
        }
    }
}
