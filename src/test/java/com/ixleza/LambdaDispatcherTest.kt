/*
 * Runs app screens under Robolectric against a local fake backend and checks what LambdaDispatcher
 * cases and screen code do with the answers: failure counters, empty states, game login, JSON
 * options, player menu settings, log lines, marketing and announcement stores and phone-binding
 * signals. Each test queues canned answers per path with BackendServer.answer, builds a screen,
 * then waits with awaitMain until shared state changes, and reads the request bodies back with
 * received. Counters, settings holders and stores are global, so the @Before hook resets the
 * failure count and some tests clear or overwrite state first.
 */
package com.ixleza

import android.content.Intent
import android.view.View
import com.Melvetro.click
import com.Melvetro.vodScreen
import android.view.ViewGroup
import android.widget.PopupWindow
import com.Melvetro.*
import com.adstore.MarketingStore
import com.appevents.AppEvents
import com.backend.BackendServer
import com.c.data.*
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.common.AnnouncementStore
import com.json.JsonUtils
import com.menus.MenuDialog
import com.network.ServiceLocator
import com.kkdyC1V251011.T090045.R
import com.ni8.JsonBuilder
import com.player.PlayerSettings
import com.request.awaitMain
import com.settings.SettingsHolder
import com.solrenix.film.sb.data.BaseMe
import com.solrenix.film.sb.data.GameMe
import com.solrenix.film.sb.ui.RechargeRecordActivity
import com.solrenix.film.video.ui.shelf.DownloadActivity
import com.solrenix.film.sb.ui.TradeActivity
import com.solrenix.film.video.data.VodSpeed
import com.stats.FailureCounter
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LambdaDispatcherTest {
    /**
     * Messages under the Logger2 tag, which the assertions search for logged results and errors.
     */
    private fun logged() = ShadowLog.getLogsForTag("Logger2").map { it.msg }
    private fun popup(): PopupWindow? = shadowOf(getApplication()).latestPopupWindow
    /**
     * Queues a successful wallet/user answer carrying the given game token, then builds the trade
     * screen so it is fetched.
     */
    private fun wallet(token: String) {
        BackendServer.answer("wallet/user", 200, JsonUtils.toJson(XuSimpleResult(0, null, BaseMe(BaseMe.Game(token)))))
        Robolectric.buildActivity(TradeActivity::class.java).setup()
    }

    @Before
    fun startBackend() {
        BackendServer.start()
        // The counter is shared across tests, so each starts from zero.
        FailureCounter.requestFailures = 0
    }

    @Test
    fun failuresAreCountedAndResetBySuccess() {
        // Every endpoint fails; the awaited totals are 4 general failures and 1 history failure,
        // and the history error is logged with its exception class.
        listOf("user/me", "announcements", "wallet/balance", "wallet/user", "history").forEach { BackendServer.answer(it, 500, "down") }
        val main = launcher()
        click(main.requireViewById(R.id.tab_user))
        click(main.requireViewById(R.id.tab_history))
        Robolectric.buildActivity(TradeActivity::class.java).setup()
        awaitMain { FailureCounter.requestFailures == 4 && FailureCounter.historyFailures == 1 }
        assertTrue(logged().any { it.startsWith("FixHome History com.http.HttpStatusException") })
    }

    @Test
    fun noTopUpRecordsShowTheEmptyState() {
        BackendServer.answer("wallet/recharge-records", 200, """{"code":0,"data":[]}""")
        val activity = Robolectric.buildActivity(RechargeRecordActivity::class.java).setup().get()
        // The content root's first child is the state layout; a second child appears once the
        // empty state has been added.
        val layout = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as StateLayout
        awaitMain { layout.childCount == 2 }
        val view = layout.getChildAt(1) as SimpleStateView
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals("暂无充值记录", view.textView.text.toString())
        assertEquals(activity.getColor(R.color.textSecondary), view.textView.currentTextColor)
        assertEquals(com.solrenix.film.sb.R.mipmap.sb_ic_page_no_data, shadowOf(view.image.drawable).createdFromResId)
    }

    @Test
    fun walletUserWithGameTokenLogsIntoTheGameService() {
        BackendServer.answer("wallet/balance", 200, """{"code":0,"data":{"canTradeAmount":0}}""")
        // Starting at 1 shows that a successful wallet load resets the count to 0.
        FailureCounter.requestFailures = 1
        wallet("")
        awaitMain { FailureCounter.requestFailures == 0 }
        // An empty token does not trigger a game login.
        assertTrue(BackendServer.received("game/login").isEmpty())
        BackendServer.answer("game/login", 403, "refused")
        wallet("t1")
        // A refused login adds one failure.
        awaitMain { FailureCounter.requestFailures == 1 }
        BackendServer.answer("game/login", 200, """{"code":0,"data":{"name":"neo"}}""")
        wallet("t2")
        // A successful login stores the user and clears the failure count; each login request body
        // carries its own token.
        awaitMain { SettingsHolder.gameUser != null }
        assertEquals(GameMe("neo"), SettingsHolder.gameUser)
        assertEquals(0, FailureCounter.requestFailures)
        assertEquals(listOf("token=t1", "token=t2"), BackendServer.received("game/login"))
        BackendServer.answer("game/login", 404, "") // later screens' logins must not save a user after their test
    }

    @Test
    fun jsonOptionsAreSetOnTheBuilder() {
        val builder = JsonBuilder()
        // Case 8 turns on null serialisation and lenient parsing on the builder it is given.
        LambdaDispatcher(8)(builder)
        assertTrue(builder.serializeNulls && builder.lenient)
        assertEquals("""{"a":null}""", JsonUtils.toJson(mapOf("a" to null)))
    }

    @Test
    fun playerMenusPersistTheirSettings() {
        val p = vodScreen().player
        // Each row index reopens the settings menu and clicks that child of its container.
        fun pick(vararg rows: Int) = rows.forEach { click(p.settings); click((ShadowDialog.getLatestDialog() as MenuDialog).container.getChildAt(it)) }
        fun saved() = Triple(PlayerSettings.speed, PlayerSettings.playbackOption, PlayerSettings.displayOption)
        // Rows 2, 6 and 8 give speed 1.5 with both options 1; after entering full screen, rows 3,
        // 5 and 7 give 2, 0, 0; rows 4 and 6 then give speed 1 and playback option 1, leaving
        // display at 0, and the player ends up looping.
        pick(2, 6, 8)
        assertEquals(Triple(1.5f, 1, 1), saved())
        p.controlWrapper.startFullScreen()
        pick(3, 5, 7)
        assertEquals(Triple(2f, 0, 0), saved())
        pick(4, 6)
        assertEquals(Triple(1f, 1, 0), saved())
        assertTrue(vodScreen().player.mediaPlayer.isLooping)
        click(p.settings)
        val menu = ShadowDialog.getLatestDialog() as MenuDialog
        // The menu's action button closes it.
        click(menu.requireViewById(R.id.btn_action))
        assertFalse(menu.isShowing)
    }

    @Test
    fun resultsAndErrorsAreLogged() {
        BackendServer.answer("log/online", 200, """{"code":0}""")
        vodScreen()
        // Success logs the result as null; a 500 logs the catch branch instead.
        awaitMain { "logOnline vod it= null" in logged() }
        BackendServer.answer("log/online", 500, "down")
        vodScreen()
        awaitMain { logged().any { it.startsWith("logOnline vod catch= ") } }
        BackendServer.answer("vod/download", 200, """{"code":0}""")
        Robolectric.buildActivity(DownloadActivity::class.java, Intent().putExtra("id", 7L)).setup()
        awaitMain { "down-- res null" in logged() }
        // The id extra 7 is sent as vodId in the download request body.
        assertEquals(listOf("""{"vodId":7}"""), BackendServer.received("vod/download"))
    }

    @Test
    fun marketingInfoIsStored() {
        BackendServer.answer("marketing", 200, """{"data":[{"id":"banner"}]}""")
        BackendServer.answer("user/me", 200, """{"code":0,"data":{"vip":{"type":"ad21"}}}""")
        // The store is global, so it is cleared before the fetch.
        MarketingStore.adPlaces.clear()
        click(launcher().requireViewById(R.id.tab_user))
        awaitMain { MarketingStore.adPlaces.isNotEmpty() }
        assertEquals(setOf("banner"), MarketingStore.adPlaces.keys)
        // The answer is also saved under appMarketing in the key-value store.
        assertTrue(MarketingStore.mmkv.value.decodeString("appMarketing")!!.contains("banner"))
        assertTrue("ad it=1" in logged())
    }

    @Test
    fun announcementsAreMergedIntoTheStore() {
        val now = System.currentTimeMillis()
        // Stored state: an older "a", "gone", which the server no longer returns, and "shown" with
        // a total of 3.
        AnnouncementStore.announcements = AnnouncementList(listOf(
            Announcement("a", title = "old", startTime = 5, displayTotal = 1),
            Announcement("gone"), Announcement("shown", displayTotal = 3)))
        // Server list: an updated "a" with a login link, a new "c", "old", which ended a second
        // ago, and "shown" with a count of 2.
        BackendServer.answer("announcements", 200, JsonUtils.toJson(XuSimpleResult(0, null, listOf(
            Announcement("a", linkUrl = "user/login", title = "new", startTime = 5, displayCount = 2),
            Announcement("c", startTime = 1, displayCount = 1), Announcement("old", endTime = now - 1000),
            Announcement("shown", startTime = 9, displayCount = 2)))))
        // The first pass shows "c", which has no link, so clicking it starts nothing; the second
        // shows "a", whose user/login link opens the login route.
        for (route in listOf(null, LOGIN)) {
            val shown = popup()
            val main = launcher()
            // Waits until a popup other than the previous one is showing.
            awaitMain { popup() !== shown }
            val notice = popup()!!
            click((notice.contentView as ViewGroup).getChildAt(0))
            assertEquals(route, started(main))
            click(notice.contentView.requireViewById(R.id.iv_back))
            // Back both closes the notice and makes it untouchable.
            assertFalse(notice.isShowing || notice.isTouchable)
            // Only "c" and "a" remain: "gone" is no longer listed, "old" has ended, and "shown"
            // already has 3 displays against a count of 2; "c" was shown once in this pass, "a"
            // keeps its stored total of 1, and "c", with the earlier startTime, comes first.
            if (route == null) assertEquals(listOf(Announcement("c", startTime = 1, displayCount = 1, displayTotal = 1),
                Announcement("a", linkUrl = "user/login", title = "new", startTime = 5, displayCount = 2, displayTotal = 1)),
                AnnouncementStore.announcements.list)
        }
        // An empty server list empties the store.
        BackendServer.answer("announcements", 200, """{"code":0,"data":[]}""")
        launcher()
        awaitMain { AnnouncementStore.announcements.list.isEmpty() }
    }

    @Test
    fun smallCases() {
        // Case 23 returns Dispatchers.IO unchanged and null for any other value; case 26 turns the
        // match of "ac" into "a c".
        assertSame(Dispatchers.IO, LambdaDispatcher(23)(Dispatchers.IO))
        assertNull(LambdaDispatcher(23)("x"))
        assertEquals("a c", LambdaDispatcher(26)(Regex("(a)(b?)(c)").find("ac")))
    }

    @Test
    fun signInChangePostsThePhoneSignal() {
        val posted = mutableListOf<String>()
        SettingsHolder.phoneBoundSignal.subscribe { posted += "bound" }
        SettingsHolder.phoneUnboundSignal.subscribe { posted += "unbound" }
        AppEvents.currentUser = Me(isBindPhone = true)
        // While the user has a bound phone, true posts bound and false posts unbound; with an
        // unbound user, even true posts unbound.
        LambdaDispatcher(25)(true)
        LambdaDispatcher(25)(false)
        AppEvents.currentUser = Me()
        LambdaDispatcher(25)(true)
        assertEquals(listOf("bound", "unbound", "unbound"), posted)
    }

    @Test
    fun playLogsAreUploadedWithAllTheirFields() {
        vodScreen()
        // The first screen loads u1 and the second, whose episode list gives u2, fails to load it;
        // numbers in the uploaded bodies parse back as doubles, and the failed load carries an
        // error field.
        vodScreen("""{"episodes":[{"url":"u2"}]}""")
        fun got(path: String) = BackendServer.received("log/$path").map { JsonUtils.adapter<Map<String, Any>>(Map::class.java).parse(it)!! }
        awaitMain { mapOf("vodId" to "7", "episode" to 1.0, "position" to 0.0) in got("vod") && got("vod-load").any { it["url"] == "u1" && it["costMs"] is Double }
            && got("video-load").any { it["url"] == "u2" && "error" in it } }
    }
}
