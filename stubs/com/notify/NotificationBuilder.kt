// Stand-in for the support library's notification builder (NotificationCompat.Builder) under a renamed name.
package com.notify

import android.app.Notification
import android.content.Context

class NotificationBuilder(private val context: Context, var channelId: String?) {
    @JvmField val notification = Notification()
    var contentTitle: CharSequence? = null
    var progressMax = 0
    var progress = 0
    var progressIndeterminate = false

    fun setFlag(flag: Int, on: Boolean) {
        notification.flags = if (on) notification.flags or flag else notification.flags and flag.inv()
    }

    /**
     * Copies only the icon, ticker, title, defaults, progress and flags; NotificationCompat also
     * carries text, intents and actions.
     */
    @Suppress("DEPRECATION")
    fun build(): Notification = Notification.Builder(context, channelId).setSmallIcon(notification.icon)
        .setTicker(notification.tickerText).setContentTitle(contentTitle).setDefaults(notification.defaults)
        .setProgress(progressMax, progress, progressIndeterminate).build()
        .also { it.flags = it.flags and Notification.FLAG_AUTO_CANCEL.inv() or notification.flags }

    companion object {
        @JvmStatic fun limitCharSequenceLength(text: CharSequence?) = if ((text?.length ?: 0) > 5120) text!!.subSequence(0, 5120) else text
    }
}
