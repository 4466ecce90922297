/*
 * prepare does nothing. create only builds a channel at default importance and does not register
 * it with NotificationManager.
 */
package com.channels

import android.app.NotificationChannel
import android.app.NotificationManager

object NotificationChannels {
    @JvmStatic fun prepare() {}

    @JvmStatic fun create(id: String, name: String) = NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT)
}
