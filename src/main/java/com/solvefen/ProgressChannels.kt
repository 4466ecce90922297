package com.solvefen

import android.app.ActivityThread
import android.app.NotificationChannel
import com.app.main.R

object ProgressChannels {
    @JvmStatic fun create(importance: Int, channelId: String) = NotificationChannel(channelId,
        ActivityThread.currentApplication().getString(R.string.common_update_notice_progress), importance)
}
