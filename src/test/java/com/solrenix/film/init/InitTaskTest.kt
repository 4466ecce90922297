/*
 * Runs InitTask steps 1 and 2 directly and checks their effects on shared singletons. It then
 * drives app-wide user and view events and an article screen to see that the handlers wired at
 * start-up react. Before each test the backend answers marketing with the single place srv; a test
 * that needs another answer overrides it first. Results are read from MarketingStore.adPlaces and
 * the Logger2 log tag, and adPlaces keeps what earlier steps put there unless a test clears it.
 */
package com.solrenix.film.init

import android.content.Intent
import android.widget.LinearLayout
import com.adstore.MarketingStore
import com.appevents.AppEvents
import com.appevents.ViewEvents
import com.backend.BackendServer
import com.c.data.Me
import com.c.data.VodLog
import com.c.ui.state.SimpleStateView
import com.loading.LoadingDefaults
import com.logging.Logger2
import com.request.awaitMain
import com.resources.generated.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solrenix.film.video.ui.article.ArticleDetailActivity
import com.solrenix.film.video.ui.article.CommentReplySubView
import com.zalvilix.ActionDispatcher
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The app ran steps 1-3 at its start; step 1 runs again as other tests change its defaults. */
@RunWith(RobolectricTestRunner::class)
class InitTaskTest {
    /**
     * Messages logged under the Logger2 tag so far; handler effects are checked through these.
     */
    private fun logged() = ShadowLog.getLogsForTag("Logger2").map { it.msg }
    private val places get() = MarketingStore.adPlaces

    @Before
    fun start() {
        BackendServer.start()
        BackendServer.answer("marketing", 200, """{"data":[{"id":"srv"}]}""")
    }

    @Test
    fun uiDefaultsAndDbCleanCallback() {
        InitTask(1).invoke()
        assertEquals(R.drawable.naive_ic_loading, LoadingDefaults.loadingIcon)
        assertEquals(R.mipmap.commonm_ic_page_no_network, LoadingDefaults.noNetworkImage)
        assertEquals(R.mipmap.commonm_ic_page_no_data, LoadingDefaults.noDataImage)
        assertEquals(1, SimpleStateView.defaultAction.kind)
        // headerCreator is a private static field, so it is read reflectively, and get(null) works
        // because it is static.
        val header = SmartRefreshLayout::class.java.getDeclaredField("headerCreator").apply { isAccessible = true }
        assertTrue(header.get(null) is ActionDispatcher)
        // Step 1 must already have set this callback, or the !! throws; calling it logs dbClean
        // ok.
        Logger2.dbCleanCallback!!()
        assertTrue("dbClean ok" in logged())
    }

    @Test
    fun marketingFromCacheThenBackendOnlyWithSession() {
        val cache = MarketingStore.mmkv.value
        // The cached list repeats id a, and keying the places by id leaves two of them, a and b.
        cache.encode("appMarketing", """{"data":[{"id":"a"},{"id":"b"},{"id":"a"}]}""")
        places.clear()
        InitTask(2).invoke()
        assertEquals(setOf("a", "b"), places.keys)
        // A broken cached value must neither throw nor fill any places, and with no session the
        // backend's srv answer must not arrive either; the sleep and the main-looper wait give it
        // time to show if it did.
        cache.encode("appMarketing", "{bad")
        places.clear()
        InitTask(2).invoke()
        Thread.sleep(300)
        awaitMain { true }
        assertTrue(places.isEmpty())
        // Only with a non-empty session does step 2 fetch from the backend, whose srv place then
        // appears; the session is cleared at once so later tests see it empty.
        AppEvents.session = "s1"
        InitTask(2).invoke()
        AppEvents.session = ""
        awaitMain { "srv" in places }
    }

    @Test
    fun userChangesAndViewEventsReachTheirHandlers() {
        BackendServer.answer("marketing", 200, """{"data":[{"id":"r"}]}""")
        // A user with a VIP makes marketing be fetched again; the answer is switched between
        // updates so that each wait matches the fetch it follows.
        AppEvents.patchUserLiveData(Me(vip = Me.Vip("r")))
        awaitMain { "r" in places }
        BackendServer.answer("marketing", 200, """{"data":[{"id":"srv"}]}""")
        AppEvents.patchUserLiveData(Me(id = "u7", isBindPhone = true, vip = Me.Vip("gold")))
        awaitMain { "srv" in places }
        assertTrue("testMe onSignInChanged UD true" in logged())
        assertTrue("testMe id UD u7" in logged())
        assertTrue("bMe onSignInChanged UD true" in logged())
        // A click event is sent on to the log/vod endpoint, and the wait ends when a request body
        // received there contains v1.
        ViewEvents.clickEvents.post(VodLog("v1", 2, 30))
        awaitMain { BackendServer.received("log/vod").any { "v1" in it } }
        listOf(ViewEvents.collectEvents, ViewEvents.commentEvents, ViewEvents.replyEvents).forEach { it.post("e") }
        assertTrue(listOf("collect event e", "comment event e", "reply event e").all { it in logged() })
    }

    @Test
    fun articleCommentListShowsRepliesThroughTheBinderFactory() {
        BackendServer.answer("article/replies", 200, """[{"id":1,"content":"Nice film"}]""")
        val intent = Intent().putExtra("id", "9")
        val activity = Robolectric.buildActivity(ArticleDetailActivity::class.java, intent).setup().get()
        val list = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as LinearLayout
        awaitMain { list.childCount == 1 }
        assertEquals("Nice film", (list.getChildAt(0) as CommentReplySubView).text.toString())
    }
}
