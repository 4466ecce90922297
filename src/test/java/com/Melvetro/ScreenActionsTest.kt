/*
 * Robolectric checks of screens that act on clicks: the user page, check-in, withdrawing, barrage,
 * player overlays, the TV code dialog, episode jumping, and two ClickActionLambda kinds called
 * directly. Each test serves canned answers first, then clicks through click so the main looper
 * runs. Results are read from toasts, started activities, the clipboard or what the backend
 * received.
 */
package com.Melvetro

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import com.account.AccountManager
import com.backend.BackendServer
import com.c.data.Me
import com.playerui.*
import com.solrenix.film.sb.ui.*
import com.solrenix.film.user.R
import com.solrenix.film.user.ui.AccelerateActivity
import com.tvlink.TvCodeDialog
import com.userpage.UserFragment
import com.wallet.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import java.util.concurrent.TimeUnit.MILLISECONDS

@RunWith(RobolectricTestRunner::class)
class ScreenActionsTest {
    private val a = activity()
    private val seen = mutableListOf<Any?>()

    @Test
    fun userPage() {
        serve("user/me", """{"code":0,"data":{"inviteCode":"INV1"}}""")
        val m = launcher()
        click(m.requireViewById(R.id.tab_user))
        val f = m.fragmentManager.findFragmentById(android.R.id.content) as UserFragment
        await { f.inviteCode.text.toString() == "INV1" }
        // Before sign-in, the check-in entry shows the login toast and opens the login screen.
        click(f.checkIn)
        assertEquals(m.getString(R.string.common_toast_login), toast())
        assertEquals(LOGIN, started(m))
        click(f.inviteCode)
        assertEquals("INV1", clip(m))
        assertEquals(m.getString(R.string.user_toast_success_copy), toast())
        // After updateMe with Me("5"), the same click opens AccelerateActivity instead.
        AccountManager.updateMe(Me("5"))
        click(f.checkIn)
        assertEquals(AccelerateActivity::class.java.name, started(m))
    }

    @Test
    fun checkIn() {
        AccountManager.updateMe(Me("5"))
        val s = buildActivity(AccelerateActivity::class.java).setup().get()
        // A malformed body fails the request, and the button must be enabled again afterwards.
        serve("user/check-in", "{bad")
        click(s.checkIn)
        await { s.checkIn.isEnabled }
        // The action's text becomes the toast, and its route starts the login screen.
        serve("user/check-in", """{"code":0,"action":{"text":"+1 day","route":"user/login"}}""")
        click(s.checkIn)
        await { AccountManager.me == Me("5", signInStatus = 1) }
        assertTrue(s.signedIn)
        assertEquals("+1 day", toast())
        assertEquals(LOGIN, started(s))
        // A plain {"code":0} gives the fixed success toast and leaves the button disabled.
        serve("user/check-in")
        click(s.checkIn)
        await { toast() == "签到成功" }
        assertFalse(s.checkIn.isEnabled)
    }

    @Test
    fun withdrawAll() {
        serve("wallet/balance", """{"code":0,"data":{"canTradeAmount":12.5}}""")
        val t = buildActivity(TradeActivity::class.java).setup().get()
        await { WalletStore.wallet.canTradeAmount > 0 }
        // all copies the whole tradable amount, 12.5, into the input and into amount.
        click(t.binding.all)
        assertEquals("12.5", t.binding.amountInput.text.toString())
        assertEquals(12.5, t.amount, 0.0)
        val o = buildActivity(TradeDetailActivity::class.java, Intent().putExtra("orderId", "W9")).setup().get()
        click(o.orderId)
        assertEquals("W9", clip(o))
        WalletStore.wallet = Wallet(0.0)
        click(t.binding.all)
        assertEquals("可提现金额不足！", toast())
        serve("wallet/balance", """{"code":9,"msg":"frozen"}""")
        val f = buildActivity(TradeActivity::class.java).setup().get()
        // Waits until the new screen's job has no child coroutines left; the code 9 answer must
        // leave the wallet at 0.0.
        await { f.coroutineContext[kotlinx.coroutines.Job]!!.children.none() }
        idle()
        assertEquals(0.0, WalletStore.wallet.canTradeAmount, 0.0)
    }

    @Test
    fun barrage() {
        serve("barrage/send")
        val vb = vodScreen().detailBinding()
        click(vb.barrageSend)
        val d = ShadowDialog.getLatestDialog() as BarrageInputDialog
        val b = d.lazyBinding.value
        click(b.send)
        assertEquals("请输入弹幕信息", toast())
        b.barrageInput.setText(" hi ")
        click(b.send)
        assertFalse(d.isShowing)
        // The padded text is sent trimmed, once, with the video's id 7, and is shown after the
        // served barrage a.
        await { BackendServer.received("barrage/send") == listOf("""{"vodId":7,"content":"hi"}""") }
        assertEquals(listOf("a", "hi"), vb.barrageView.shown)
        // performClick skips the looper idle in click, so the barrage view stays visible until 300
        // ms of looper time pass.
        vb.barrageSwitch.performClick()
        assertEquals(View.VISIBLE, vb.barrageView.visibility)
        idleMainLooper(300, MILLISECONDS)
        assertEquals(View.GONE, vb.barrageView.visibility)
        click(vb.barrageSwitch)
        assertTrue(vb.barrageSwitch.isSelected)
        assertEquals(View.VISIBLE, vb.barrageView.visibility)
    }

    @Test
    fun overlays() {
        val s = vodScreen("""{"live":true,"episodes":[{"url":"u2"}]}""")
        val p = s.player
        click(p.title.getChildAt(0))
        // Back outside full screen leaves the requested orientation at -1,
        // SCREEN_ORIENTATION_UNSPECIFIED.
        assertEquals(-1, s.requestedOrientation)
        click(p.liveError.button)
        assertTrue(p.liveError.toggled && p.controlWrapper.isFullScreen && p.error.isFullScreen)
        click(p.title.getChildAt(0))
        // Back in full screen leaves it and asks for 1, SCREEN_ORIENTATION_PORTRAIT.
        assertEquals(1, s.requestedOrientation)
        assertFalse(p.controlWrapper.isFullScreen)
        p.live = false
        click(p.loading.button)
        // u2 has no media info yet, so playing it shows the error view.
        assertEquals(View.VISIBLE, p.error.visibility)
        playable("u2")
        click(p.error.button)
        // Once u2 is registered, retrying from the error view shows the ad, and the loading view
        // reports playing.
        assertEquals(View.VISIBLE, p.ad.visibility)
        assertTrue(p.loading.isPlaying)
        click(p.castControl)
        // The cast control pauses the media player, and the cast view's button resumes it.
        assertFalse(p.mediaPlayer.isPlaying)
        click(p.cast.button)
        assertTrue(p.mediaPlayer.isPlaying)
    }

    @Test
    fun tvCode() {
        serve("tv/link")
        click(vodScreen().player.cast.tvCode)
        val d = ShadowDialog.getLatestDialog() as TvCodeDialog
        val b = d.lazyBinding.value
        click(b.confirm)
        assertEquals("请输入TV联播码", toast())
        b.codeInput.setText(" 1234 ")
        click(b.confirm)
        assertFalse(d.isShowing)
        await { BackendServer.received("tv/link") == listOf("""{"code":"1234"}""") }
    }

    @Test
    fun episodeJump() {
        val p = vodScreen().player
        val j = p.getChildAt(p.childCount - 1) as EpisodeJumpPanel
        val input = j.jumpBinding().episodeInput
        // Empty, 0, a huge number and 3 each lie outside 1 to 2; only 2 is a valid episode.
        for (s in listOf("", "0", "99999999999", "3", "2")) {
            input.text = s
            click(j.jumpBinding().jump)
            if (s != "2") assertEquals("请输入正确的剧集值(1~2)", toast())
        }
        // The valid jump plays u2 as episode 2, clears the input and gives the success toast.
        assertEquals("u2" to 2, p.url to p.episode)
        assertEquals("", input.text.toString())
        assertEquals("快播第2集成功，精彩继续", toast())
    }

    @Test
    fun libraryCases() {
        val task = object : com.C7W.PostedTask() { override fun run() { seen += "ran" } }
        val h = com.CtD.HandlerOwner(Handler(Looper.getMainLooper()))
        h.handler.postDelayed(task, 10)
        // Kind 8 on the handler owner must remove the task posted 10 ms ahead, so it has not run
        // after 20 ms.
        ClickActionLambda(h, task, 8).invoke(null)
        val owner = com.Itp.ListenerHolder().apply { setListener(object : com.Itp.Listener {}) }
        // Kind 14 must clear the holder's listener.
        ClickActionLambda(owner, owner.listener, 14).invoke(null)
        idleMainLooper(20, MILLISECONDS)
        assertEquals(emptyList<Any>(), seen)
        assertNull(owner.listener)
    }
}
