/*
 * Checks how request failures reach the user. On RechargeRecordActivity, an HTTP error is only
 * logged, while unparsable JSON shows a parse-failure toast. showErrorToast shows the network
 * toast for an IOException on a live activity and nothing once it is finishing. A request launched
 * with an activity is failed with SilentException when that activity is destroyed.
 */
package com.quavotia

import com.api.ServiceApi
import com.backend.BackendServer
import com.c.ui.arch.XuArchActivity
import com.network.ServiceLocator
import com.request.Dispatcher
import com.request.await
import com.request.awaitMain
import com.solrenix.film.sb.ui.RechargeRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class ErrorToastCoroutineTest {
    private fun openRecords(status: Int, body: String) {
        BackendServer.start()
        BackendServer.answer("wallet/recharge-records", status, body)
        Robolectric.buildActivity(RechargeRecordActivity::class.java).setup()
    }

    @Test
    fun aScreenWithoutOnErrorShowsHttpAndJsonFailures() {
        openRecords(500, "down for repair")
        // The LogUtils line starts with the response body followed by the HttpStatusException
        // class name, and no toast is shown.
        awaitMain { ShadowLog.getLogsForTag("LogUtils").any { it.msg.startsWith("down for repair com.http.HttpStatusException") } }
        assertNull(ShadowToast.getTextOfLatestToast())
        openRecords(200, "{bad")
        awaitMain { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().matches(Regex("数据解析失败：.+")))
    }

    @Test
    fun ioShowsTheNetworkToastAndClosingOrClosedScreensShowNothing() {
        BackendServer.start()
        val screen = Robolectric.buildActivity(XuArchActivity::class.java).setup()
        val activity = screen.get()
        showErrorToast(activity, IOException())
        assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast())
        activity.finish()
        showErrorToast(activity, IOException())
        // The count stays at 1 because the second call comes after finish.
        assertEquals(1, ShadowToast.shownToastCount())
        BackendServer.answer("pay/order", 200, "{}")
        // The success block calls fail, so the test breaks if a result is delivered after the
        // screen is destroyed.
        val request = Dispatcher.launch(ServiceLocator.get(ServiceApi::class.java).payOrder(), activity) { fail() }
        var raised: Throwable? = null
        request.onError = { raised = it }
        // Destroying the screen before awaiting makes onError receive SilentException instead of
        // the result.
        screen.destroy()
        request.await()
        assertTrue(raised is SilentException)
    }
}
