/*
 * Builds a notification channel with the caller's id and importance, named by the update-progress
 * string.
 */
package com.solvefen

import android.app.NotificationChannel
import com.app.AppContext
import com.app.main.R

object ProgressChannels {
    @JvmStatic fun create(importance: Int, channelId: String) = NotificationChannel(channelId,
        AppContext.get().getString(R.string.common_update_notice_progress), importance)
}
