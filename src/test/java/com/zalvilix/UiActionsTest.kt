/*
 * Checks UiActions, a callable selected by an integer kind, together with the screens and event
 * channels that the app's start-up wired to it. Before each test the backend is started, the
 * failure count is set to 0, all-files access is set to its default mode, and the current user
 * becomes an empty Me. The tests cover the styling of state views, account screens that replace
 * the user, overlay clicks, and user channels that feed marketing. They also cover writing the
 * user config to shared storage and counting failed requests.
 */
package com.zalvilix

import android.Manifest
import android.content.pm.PackageManager
import android.app.AppOpsManager
import android.content.ContentUris
import android.os.Build
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import com.Melvetro.vodScreen
import com.adstore.MarketingStore
import com.api.ServiceApi
import com.appevents.AppEvents
import com.backend.BackendServer
import com.c.data.Me
import com.c.data.XuSimpleResult
import com.c.marketing.base.AdPlaceInfo
import com.c.marketing.base.AppMarketingInfo
import com.c.ui.state.XuSimpleStateView
import com.kkdyC1V251011.T090045.R
import com.media.MediaUris
import com.app.UserPrefs
import com.core.StorageConfig
import com.network.ServiceLocator
import com.request.Dispatcher
import com.request.awaitMain
import com.settings.SettingsHolder
import com.solrenix.film.app.start.MainActivity
import com.solrenix.film.sb.ui.PayActivity
import com.solrenix.film.sb.ui.PlayActivity
import com.solrenix.film.user.ui.*
import com.stats.FailureCounter
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UiActionsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private fun logged(tag: String = "Logger2") = ShadowLog.getLogsForTag(tag).map { it.msg }
    private val user = Me("u1", "http://u", 0, true, Me.Vip("year"))

    @Before
    fun start() {
        BackendServer.start()
        FailureCounter.requestFailures = 0
        // all-files access follows the granted permission
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_DEFAULT)
        AppEvents.updateMe(Me()) // after the mode: the app's start wired UiActions(25) to the user's id
    }

    @Test
    fun stateViewsAreStyledAndGetTheirButtons() {
        // The started backend's URL is kept so it can be restored once the main screen has been
        // built against a closed loopback port; the failing home request makes the state view
        // appear.
        val backend = BackendServer.start()
        BackendServer.answer("home", 200, """{"cols":2}""")
        System.setProperty("backend.url", "http://127.0.0.1:1/") // no network
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val content = main.findViewById<ViewGroup>(android.R.id.content)!!
        awaitMain { content.getChildAt(0) is XuSimpleStateView }
        System.setProperty("backend.url", backend)
        val view = content.getChildAt(0) as XuSimpleStateView
        // Gravity 17 is Gravity.CENTER, the vertical-centre flag 16 combined with the
        // horizontal-centre flag 1.
        assertEquals(17, view.vText.gravity)
        assertEquals(app.getColor(R.color.textPrimary), view.vText.currentTextColor)
        assertEquals(app.getColor(R.color.textSecondary), view.vButtonLeft.currentTextColor)
        assertEquals(R.drawable.commond_btn_rect_select, shadowOf(view.vButton.background).createdFromResId)
        assertEquals(R.mipmap.commonm_ic_page_no_network, shadowOf(view.image.drawable).createdFromResId)
        assertEquals("切换DOH", view.vButtonLeft.text)
        assertTrue(view.vButton is AppCompatButton && view.vButtonLeft.visibility == View.VISIBLE)
        // Clicking the main button puts a fragment into the content and hides the state view; the
        // left button then turns SettingsHolder.doh on.
        view.vButton.performClick()
        awaitMain { main.fragmentManager.findFragmentById(android.R.id.content) != null }
        assertEquals(View.GONE, view.visibility)
        view.vButtonLeft.performClick()
        assertTrue(SettingsHolder.doh)
    }

    @Test
    fun accountScreensReplaceTheUserOnSuccessOnly() {
        // Kind 3 with a result code of 1 leaves the current user empty; each screen answer below
        // has code 0 and replaces the user.
        UiActions(3)(XuSimpleResult(1, "no", user))
        assertEquals(Me(), AppEvents.currentUser)
        listOf(BindEmailActivity::class.java to "user/bind-email", BindPhoneActivity::class.java to "user/bind-phone",
            ForgetActivity::class.java to "user/reset-password").forEachIndexed { i, (screen, path) ->
            BackendServer.answer(path, 200, """{"code":0,"data":{"id":"u$i"}}""")
            // Each screen's submit posts to its own path, and the wait ends when the user's id
            // becomes u0, u1 and then u2 in turn.
            Robolectric.buildActivity(screen).setup().get().submit.performClick()
            awaitMain { AppEvents.currentUser.id == "u$i" }
        }
    }

    @Test
    fun overlayClicksAreLoggedAndPlayExitIsDimmed() {
        val p = vodScreen().player
        // Clicks on the ad and cast overlays are logged under Logger2.
        p.ad.performClick()
        p.cast.performClick()
        assertTrue(logged().containsAll(listOf("fuck adStart", "cast ...")))
        val play = Robolectric.buildActivity(PlayActivity::class.java).setup().get()
        assertEquals(0.6f, play.requireViewById<View>(com.solrenix.film.sb.R.id.fl_exit).alpha)
    }

    @Test
    fun userChannelsFollowTheUser() {
        val seen = mutableListOf<Any?>()
        var on = true // subscriptions outlive the test: only this one hears them; the app's start wired UiActions 24-26
        with(AppEvents) { listOf(loginChannel, urlsChannel, userChannel, configChannel, vipChannel, logoutChannel) }
            .forEach { channel -> channel.subscribe { if (on) seen.add(it) } }
        var signs = ""
        AppEvents.signedIn.subscribe { signs += "in " }
        AppEvents.signedOut.subscribe { signs += "out" }
        BackendServer.answer("marketing", 200, """{"data":[{"id":"vip"}]}""")
        AppEvents.updateMe(user)
        // The six values match the six channels subscribed above, and the user's VIP then makes
        // marketing fetch the vip place.
        assertEquals(listOf("u1", "http://u", true, true, true, "year"), seen)
        awaitMain { "vip" in MarketingStore.adPlaces }
        BackendServer.answer("marketing", 200, """{"data":[]}""")
        // Resetting to an empty user signs out, which adds out after in, and the marketing answer
        // with no places then empties the store.
        AppEvents.updateMe(Me())
        awaitMain { MarketingStore.adPlaces.isEmpty() }
        on = false
        assertEquals("in out", signs)
        assertTrue("testMe onSignInChanged UD true" in logged())
        // Nothing is inserted through the content resolver during these user changes.
        assertTrue(shadowOf(app.contentResolver).insertStatements.isEmpty())
    }

    @Test
    fun userConfigIsWrittenWithAllFilesAccess() {
        val uri = MediaUris.downloads()
        // Reads the text of each item in the downloads collection, one string per row in cursor
        // order.
        fun files() = app.contentResolver.query(uri, arrayOf("_id"), null, null, null)!!.use { c ->
            List(c.count) { c.moveToNext(); app.contentResolver.openInputStream(ContentUris.withAppendedId(uri, c.getLong(0)))!!.reader().readText() }
        }
        AppEvents.updateMe(user)
        UserPrefs.subId = "s1"
        // Kind 25 writes nothing while the all-files permission is not granted.
        UiActions(25)("u1")
        assertEquals(listOf<String>(), files())
        val asked = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!
        assertTrue(Manifest.permission.MANAGE_EXTERNAL_STORAGE in asked) // WRITE_EXTERNAL_STORAGE: up to API 29 only
        // After the grant the config is written with the current subId; the later call with s2
        // rewrites that entry, since the list still holds only one element.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        UiActions(25)("u1")
        assertEquals(listOf("""{"userId":"u1","subId":"s1"}"""), files())
        UserPrefs.subId = "s2"
        UiActions(25)("u1")
        assertEquals(listOf("""{"userId":"u1","subId":"s2"}"""), files())
        // With SDK_INT forced to 29, kind 25 leaves the latest config in a file in the public
        // storage folder; the finally block resets SDK_INT to 35 even if the call throws.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 29)
        try {
            UiActions(25)("u1")
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
        val file = File(Environment.getExternalStoragePublicDirectory(StorageConfig.folderName), "kkys_user_config.txt")
        assertEquals("""{"userId":"u1","subId":"s2"}""", file.readText())
    }

    @Test
    fun failuresAreCountedAndMarketingStored() {
        // Kind 0 stores each place of the marketing info in MarketingStore and logs ad it=1.
        UiActions(0)(AppMarketingInfo(listOf(AdPlaceInfo("p1"))))
        assertTrue("p1" in MarketingStore.adPlaces && "ad it=1" in logged())
        BackendServer.answer("pay/order", 500, "down")
        // A failed pay order request from the pay screen raises the count to 1, and the same
        // request launched directly through Dispatcher raises it to 2, so both paths are counted.
        Robolectric.buildActivity(PayActivity::class.java).setup()
        awaitMain { FailureCounter.requestFailures == 1 }
        Dispatcher.launch(ServiceLocator.get(ServiceApi::class.java).payOrder()) {}
        awaitMain { FailureCounter.requestFailures == 2 }
        assertTrue(logged("LogUtils").any { it.startsWith("gc ") })
    }
}
