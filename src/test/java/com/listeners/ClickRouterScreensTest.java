/*
 * Exercises click handling on full app screens set up by Robolectric. The cases are back buttons
 * that finish an activity, action buttons that start the next screen with extras, an update link,
 * dismissible sheets and dialog pages, and handlers that call a local BackendServer. The click
 * helper taps a view by id, requires the activity to be finishing and returns the next started
 * intent, so one call checks both closing and routing. Network tests first set BackendServer's
 * answer for a path, then use awaitMain to run the main looper until the screen reflects the
 * response.
 */
package com.listeners;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.c.update.UpdateInfo;
import com.backend.BackendServer;
import com.google.gson.Gson;
import com.kkdyC1V251011.T090045.R;
import com.loadmore.*;
import com.pages.*;
import com.request.AwaitKt;
import com.sheet.DismissibleSheet;
import com.solrenix.film.sb.ui.*;
import com.solrenix.film.sb.widget.ext.SbLoadMoreLineView;
import com.solrenix.film.user.ui.AccelerateActivity;
import com.solrenix.film.video.ui.shelf.DownloadActivity;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ClickRouterScreensTest {
    private final Activity activity = Robolectric.setupActivity(PlayActivity.class);
    private final View view = new View(activity);

    /**
     * The returned intent is null when the tap only finished the activity without starting
     * another.
     */
    private static Intent click(Activity a, int id) {
        a.requireViewById(id).performClick();
        assertTrue(a.isFinishing());
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void screensCloseAndOpenRoutes() {
        // Each of these screens closes itself from its iv_back view.
        for (Class<? extends Activity> c : List.of(PlayActivity.class, SecurityPhoneActivity.class, TradeResultActivity.class,
                TradeWayDetailActivity.class, DownloadActivity.class)) click(Robolectric.setupActivity(c), R.id.iv_back);
        // SecurityConfirmActivity passes its phoneCode extra unchanged to SecuritySettingActivity,
        // which in turn routes to SecurityPhoneActivity; both screens finish on the tap.
        Intent next = click(Robolectric.buildActivity(SecurityConfirmActivity.class, new Intent().putExtra("phoneCode", "123"))
                .setup().get(), R.id.btn_action);
        assertEquals(SecuritySettingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("123", next.getStringExtra("phoneCode"));
        next = click(Robolectric.setupActivity(SecuritySettingActivity.class), R.id.btn_action);
        assertEquals(SecurityPhoneActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void webUrlAndFullScreenBack() {
        // Gson reads the single-quoted JSON leniently. Kind 19 opens the update's webUrl, and an
        // https URL starts SbWebActivity.
        new ClickRouter(new Gson().fromJson("{webUrl:'https://a.test/u'}", UpdateInfo.class), 19).onClick(view);
        // SbWebActivity is built from the started intent to check that its WebView loaded that
        // URL.
        Activity web = Robolectric.buildActivity(SbWebActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("https://a.test/u", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        click(web, R.id.iv_back);
        // For a mailto URL, the started intent appears only after the main looper idles, so this
        // route is posted rather than started inline; it carries the URL as its data string.
        new ClickRouter(new Gson().fromJson("{webUrl:'mailto:a@b.test'}", UpdateInfo.class), 19).onClick(view);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("mailto:a@b.test", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void sheetsPopupsAndPagesClose() {
        TradeDetailActivity detail = Robolectric.setupActivity(TradeDetailActivity.class);
        // Tapping the order image opens a DismissibleSheet.
        detail.findViewById(R.id.iv_order_image).performClick();
        DismissibleSheet sheet = (DismissibleSheet) ShadowDialog.getLatestDialog();
        // While the sheet is not cancelable, its back view leaves it showing. Once cancelable, the
        // same tap dismisses it.
        sheet.setCancelable(false);
        sheet.findViewById(R.id.iv_back).performClick();
        assertTrue(sheet.isShowing());
        sheet.setCancelable(true);
        sheet.findViewById(R.id.iv_back).performClick();
        ((ClosingPage) ((ViewGroup) detail.findViewById(R.id.tv_order_id).getParent()).getChildAt(0)).getChildAt(0).performClick();
        // Together with the tap on the ClosingPage's first child, this checks that the sheet is
        // gone and that the detail screen is finishing.
        assertFalse(sheet.isShowing() || !detail.isFinishing());
        TradeActivity trade = Robolectric.setupActivity(TradeActivity.class);
        // Withdraw shows a confirm dialog, and the first child of its content closes it. Both
        // steps are posted, so the looper is idled after each tap.
        trade.getBinding().getWithdraw().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((ClosingDialogPage) trade.getWithdrawConfirm().contentView).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(trade.getWithdrawConfirm().isShowing());
    }

    @Test
    public void handlersGetClicksNullFailsFast() throws Exception {
        BackendServer.start();
        // With check-in answered by status 500, the button is disabled while the request runs and
        // is enabled again once the request fails.
        BackendServer.answer("user/check-in", 500, "down");
        AccelerateActivity check = Robolectric.setupActivity(AccelerateActivity.class);
        check.checkIn.performClick();
        assertFalse(check.checkIn.isEnabled());
        AwaitKt.awaitMain(check.checkIn::isEnabled);
        // A null clicked view is rejected at once with NullPointerException.
        assertThrows(NullPointerException.class, () -> new ClickRouter(check, 16).onClick(null));
    }

    @Test
    public void loadMoreOnceWhileLoading() throws Exception {
        BackendServer.start();
        BackendServer.answer("wallet/recharge-records", 200, "{\"code\":0,\"data\":[\"r1\"]}");
        RecyclerView list = Robolectric.setupActivity(RechargeRecordActivity.class).getList();
        // The first page holds one record, r1, so the list shows two children: the record and the
        // load-more footer.
        AwaitKt.awaitMain(() -> list.getChildCount() == 2);
        BackendServer.answer("wallet/recharge-records", 200, "{\"code\":0,\"data\":[\"r2\"]}");
        SbLoadMoreLineView line = (SbLoadMoreLineView) list.getChildAt(1);
        // Two taps in a row start only one load; the state still reports loading with the footer
        // visible.
        line.getVText().performClick();
        line.getVText().performClick();
        LoadMoreAdapter<?> adapter = (LoadMoreAdapter<?>) list.getAdapter();
        assertTrue(adapter.loadMoreState.loading && adapter.getFooterVisible());
        AwaitKt.awaitMain(() -> !adapter.loadMoreState.loading);
        // The second page is appended after r1, so r2 sits at index 1 and the footer moves to
        // index 2.
        assertEquals(3, list.getChildCount());
        assertEquals("r2", ((TextView) list.getChildAt(1)).getText().toString());
        BackendServer.answer("wallet/recharge-records", 500, "down");
        View more = ((SbLoadMoreLineView) list.getChildAt(2)).getVText();
        // Clearing the tag_last_click_time tag lets this tap through despite the earlier taps. A
        // failing page must still end the loading state, and awaitMain waits for that.
        more.setTag(com.app.main.R.id.tag_last_click_time, null);
        more.performClick();
        AwaitKt.awaitMain(() -> !adapter.loadMoreState.loading);
    }
}
