/*
 * Shared Robolectric helpers. serve starts the fake backend and sets a canned answer for a path.
 * click and idle run the main looper after an action, and await polls until a condition holds or
 * 30 seconds pass. launcher and vodScreen build screens and return only once their first data is
 * showing.
 */
package com.Melvetro

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import com.backend.BackendServer
import com.solrenix.film.video.ui.detail.VodDetailActivity
import com.solrenix.film.app.start.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowToast

const val LOGIN = "com.solrenix.film.user.ui.LoginActivity"

fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

fun click(v: View) {
    // Clearing the tag_last_click_time tag lets a test click the same view again straight away, as
    // several tests do.
    v.setTag(com.app.main.R.id.tag_last_click_time, null)
    v.performClick()
    idle()
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

/**
 * Takes the next started activity off the queue and gives its class name, or null if none was
 * started.
 */
fun started(a: Activity) = shadowOf(a).nextStartedActivity?.component?.className

fun serve(path: String, body: String = """{"code":0}""") {
    BackendServer.start()
    BackendServer.answer(path, 200, body)
}

/** The launcher, once it shows the home page (no update offered). */
fun launcher(): Activity {
    // A versionCode of 0 is not above the installed version, so no update prompt appears.
    serve("update", """{"versionCode":0}""")
    serve("home", """{"cols":1}""")
    return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { await { it.fragmentManager.findFragmentById(android.R.id.content) != null } }
}

fun await(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30000
    while (!done() && System.currentTimeMillis() < end) {
        Thread.sleep(5)
        idle()
    }
    // Asserting after the loop turns a timeout into a test failure.
    org.junit.Assert.assertTrue(done())
}

fun clip(c: Context) = c.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()

fun playable(url: String) = ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), MediaInfo())

/** The video screen of video 7 from the backend (episode u1 plays, u2 fails), once it plays. */
@JvmOverloads
fun vodScreen(vod: String = """{"episodes":[{"url":"u1"},{"url":"u2"}],"barrage":["a"]}"""): VodDetailActivity {
    playable("u1")
    serve("vod/7", """{"code":0,"data":$vod}""")
    return Robolectric.buildActivity(VodDetailActivity::class.java, Intent().putExtra("id", 7L)).setup().get().also { await { it.player.url != null } }
}
