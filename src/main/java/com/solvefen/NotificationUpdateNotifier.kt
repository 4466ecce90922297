/*
 * Shows, updates and cancels an ongoing update-progress notification, always using the same
 * notification id. show() builds the notification builder once and then posts an indeterminate
 * state through showProgress(0f). Later showProgress calls repost the same notification with new
 * progress values. cancel() removes it. The builder is the only state shared between these
 * methods.
 */
package com.solvefen

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.app.main.R
import com.channels.NotificationChannels
import com.notify.NotificationBuilder

class NotificationUpdateNotifier(val context: Context) : UpdateNotifier {
    val channelId = "update"

    var notificationBuilder: NotificationBuilder? = null

    /**
     * The getter looks up the system service again on every access.
     */
    val notificationManager: NotificationManager
        get() =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    override fun cancel() = notificationManager.cancel(998)

    override fun show() {
        // The builder is created only once, so calling show() again simply resets progress to 0.
        if (notificationBuilder == null) {
            // The title is the update notice text, then " - ", then the app's label, and it is
            // length-limited before use as both ticker and content title.
            val title = context.getString(R.string.common_update_notice_title) + " - " +
                    context.getString(context.applicationInfo.labelRes)

            notificationBuilder = NotificationBuilder(context, channelId).apply {
                setFlag(Notification.FLAG_ONGOING_EVENT, true)
                setFlag(Notification.FLAG_AUTO_CANCEL, false)
                notification.icon = context.applicationInfo.icon
                notification.tickerText = NotificationBuilder.limitCharSequenceLength(title)
                contentTitle = NotificationBuilder.limitCharSequenceLength(title)
            }
        }
        showProgress(0f)
    }

    override fun showProgress(progress: Float) {
        // Does nothing until show() has created the builder.
        val builder = notificationBuilder ?: return
        // On Android O and later a notification must have a channel, so the channel is registered
        // and attached to the builder before posting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.prepare()
            val title = context.getString(R.string.common_update_notice_progress)
            notificationManager.createNotificationChannel(NotificationChannels.create(channelId, title))
            builder.channelId = channelId
        }
        // Zero progress counts as the start of the update. It gets default importance and
        // vibration, while any positive value is posted with low importance and no defaults.
        val isIndeterminate = progress == 0f
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationImportance =
                if (isIndeterminate) NotificationManager.IMPORTANCE_DEFAULT else NotificationManager.IMPORTANCE_LOW
            NotificationChannels.prepare()
            notificationManager.createNotificationChannel(
                ProgressChannels.create(notificationImportance, channelId)
            )
        }
        builder.apply {
            notification.defaults = if (progress > 0) 0 else Notification.DEFAULT_VIBRATE
            // Progress is measured against a maximum of 100, and the float is truncated, so 42.9
            // is shown as 42.
            progressMax = 100
            this.progress = progress.toInt()
            progressIndeterminate = false
        }
        notificationManager.notify(998, builder.build())
    }
}
