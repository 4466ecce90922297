/*
 * Drives the update check from end to end. The test backend answers the update request,
 * UpdateAgent.check opens an UpdateDialog on the activity, and the dialog's buttons lead to a web
 * page, a dismissal, a recorded ignored version or a download. The download reports progress both
 * to the dialog and to notification 998, which NotificationUpdateNotifier shows, updates and
 * cancels through the platform notification manager. offer builds each answer from a base of
 * versionCode 2 and notes, plus the extra JSON fields of each case.
 */
package com.solvefen

import android.app.Notification
import android.app.NotificationManager
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.app.main.R
import com.backend.BackendServer
import com.c.update.UpdateInfo
import com.request.awaitMain
import com.solrenix.film.sb.ui.SbWebActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UpdateFlowTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(NotificationManager::class.java)!!
    private val notices = shadowOf(manager)
    /**
     * JUnit makes a new test instance for each test, so each test gets its own activity and a
     * finished one does not carry over.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * Progress of notification 998, or null while it is not posted.
     */
    private fun progress() = notices.getNotification(998)?.extras?.getInt(Notification.EXTRA_PROGRESS)

    /**
     * json is spliced in after the base fields, so it must start with a field and no leading
     * comma; the dialog is returned only once it is showing.
     */
    private fun offer(json: String): UpdateDialog {
        BackendServer.start()
        BackendServer.answer("update", 200, """{"versionCode":2,"updateContent":"notes",$json}""")
        UpdateAgent.check(activity)
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog() as UpdateDialog
    }

    private fun UpdateDialog.view(id: Int) = findViewById<View>(id)!!

    @Test
    fun optionalUpdatePromptShowsNotesCancelAndWebLink() {
        val dialog = offer(""""webUrl":"https://example.com/app"""")
        val notes = dialog.view(android.R.id.message) as TextView
        assertEquals("notes", notes.text.toString())
        assertTrue(notes.movementMethod is ScrollingMovementMethod)
        // The bar's max of 100 matches the percent scale checked after the download.
        assertEquals(100, (dialog.view(android.R.id.progress) as ProgressBar).max)
        assertFalse(shadowOf(dialog).isCancelable)
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside)
        assertEquals(View.GONE, dialog.view(android.R.id.empty).visibility)
        assertEquals(View.GONE, dialog.view(android.R.id.button3).visibility)
        // The hint view opens the webUrl page, passed to SbWebActivity as its URL extra.
        dialog.view(android.R.id.hint).performClick()
        assertEquals("https://example.com/app", shadowOf(app).nextStartedActivity.getStringExtra(SbWebActivity.EXTRA_URL))
        dialog.view(android.R.id.button2).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun forcedUpdateHidesCancelAndIgnoreAndIgnorableOneRecordsTheVersion() {
        // force hides cancel, ignore and the web hint even though ignorable is also true, and
        // shows the empty view in their place.
        val forced = offer(""""force":true,"ignorable":true""")
        listOf(android.R.id.button2, android.R.id.button3, android.R.id.hint).forEach { assertEquals(View.GONE, forced.view(it).visibility) }
        assertEquals(View.VISIBLE, forced.view(android.R.id.empty).visibility)
        forced.dismiss()
        val ignorable = offer(""""ignorable":true""")
        // Ignoring stores the offered versionCode, 2, under UpdateAgent.IGNORED in the update
        // preferences.
        ignorable.view(android.R.id.button3).performClick()
        assertFalse(ignorable.isShowing)
        assertEquals(2, activity.getSharedPreferences("update", 0).getInt(UpdateAgent.IGNORED, 0))
    }

    @Test
    fun noPromptForAFinishingActivity() {
        activity.finish()
        // The file x and the empty callback are never used because no download starts; with the
        // activity finishing, the handler must open no dialog.
        val agent = UpdateAgent(UpdateInfo(), Downloader(NotificationUpdateNotifier(app), File("x"), {}), activity.getPreferences(0))
        UpdatePromptHandler(activity, 0)(agent)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun confirmDownloadsThePackageWithProgressThenRemovesTheNotice() {
        // A body of 100000 bytes lets the download end at 100 percent, which is checked through
        // the file length and the dialog's bar and text.
        BackendServer.answer("update/app.apk", 200, "x".repeat(100_000))
        val dialog = offer(""""downloadUrl":"update/app.apk"""")
        dialog.view(android.R.id.button1).performClick()
        // The notice is already posted at 0 when the click returns, and it is gone once the
        // download is logged as finished.
        assertEquals(0, progress())
        val file = File(activity.cacheDir, "update.apk")
        awaitMain { ShadowLog.getLogsForTag("Logger2").any { it.msg == "Update downloaded: $file" } }
        assertEquals(100_000L, file.length())
        assertEquals(100, (dialog.view(android.R.id.progress) as ProgressBar).progress)
        assertEquals("100%", (dialog.view(android.R.id.text1) as TextView).text.toString())
        assertNull(notices.getNotification(998))
        dialog.dismiss()
        // Without a downloadUrl the download fails with a long toast and leaves no notice behind.
        offer(""""force":false""").view(android.R.id.button1).performClick()
        awaitMain { ShadowToast.getTextOfLatestToast() == "Update download failed: no download URL" }
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().duration)
        assertNull(notices.getNotification(998))
    }

    @Test
    fun aFailedCheckShowsALongToast() {
        BackendServer.start()
        // A 500 answer makes the check fail; its toast begins with Update check failed and uses
        // the long duration.
        BackendServer.answer("update", 500, "down")
        UpdateAgent.check(activity)
        awaitMain { ShadowToast.getLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Update check failed"))
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().duration)
    }

    @Test
    fun notifierShowsProgressThenCancels() {
        val notifier = NotificationUpdateNotifier(app)
        // Progress reported before show posts nothing, so the notice appears only after show.
        notifier.showProgress(50f)
        assertNull(notices.getNotification(998))
        notifier.show()
        val shown = notices.getNotification(998)
        val title = app.getString(R.string.common_update_notice_title) + " - " + app.getString(R.string.app_name)
        assertEquals(title, shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertTrue(shown.flags and Notification.FLAG_ONGOING_EVENT != 0)
        assertEquals(Notification.DEFAULT_VIBRATE, shown.defaults)
        assertEquals(0, progress())
        // 42.7 becomes 42 because it is cut off rather than rounded, against a max of 100.
        notifier.showProgress(42.7f)
        assertEquals(42, progress())
        assertEquals(100, notices.getNotification(998).extras.getInt(Notification.EXTRA_PROGRESS_MAX))
        assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel("update").importance)
        notifier.cancel()
        assertNull(notices.getNotification(998))
    }
}
