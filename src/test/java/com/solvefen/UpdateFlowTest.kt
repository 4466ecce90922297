package com.solvefen

import android.app.Notification
import android.app.NotificationManager
import com.app.main.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateFlowTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(NotificationManager::class.java)!!
    private val notices = shadowOf(manager)
    private fun progress() = notices.getNotification(998)?.extras?.getInt(Notification.EXTRA_PROGRESS)

    @Test
    fun notifierShowsProgressThenCancels() {
        val notifier = NotificationUpdateNotifier(app)
        notifier.showProgress(50f)
        assertNull(notices.getNotification(998))
        notifier.show()
        val shown = notices.getNotification(998)
        val title = app.getString(R.string.common_update_notice_title) + " - " + app.getString(R.string.app_name)
        assertEquals(title, shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertTrue(shown.flags and Notification.FLAG_ONGOING_EVENT != 0)
        assertEquals(Notification.DEFAULT_VIBRATE, shown.defaults)
        assertEquals(0, progress())
        notifier.showProgress(42.7f)
        assertEquals(42, progress())
        assertEquals(100, notices.getNotification(998).extras.getInt(Notification.EXTRA_PROGRESS_MAX))
        assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel("update").importance)
        notifier.cancel()
        assertNull(notices.getNotification(998))
    }
}
