package com.listeners;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.clickhandlers.ObserverCallback;
import com.clickhandlers.ToggleClickHandler;
import com.kkdyC1V251011.T090045.R;
import com.loadmore.LoadMoreAdapter;
import com.loadmore.LoadMoreState;
import com.menus.MenuDialog;
import com.pages.ClosingDialogPage;
import com.pages.ClosingPage;
import com.popup.PopupController;
import com.sheet.DismissibleSheet;
import com.solrenix.film.sb.ui.*;
import com.solrenix.film.sb.widget.ext.SbLoadMoreLineView;
import com.solrenix.film.video.ui.shelf.DownloadActivity;
import com.solrenix.film.video.widget.component.XuVodTitleView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import xyz.doikki.videoplayer.controller.ControlWrapper;

@RunWith(RobolectricTestRunner.class)
public class ClickRouterScreensTest {
    private final Activity activity = Robolectric.setupActivity(PlayActivity.class);
    private final List<Object> calls = new ArrayList<>();

    private static Activity click(Activity screen, int id) {
        screen.requireViewById(id).performClick();
        assertTrue(screen.isFinishing());
        return screen;
    }

    @Test
    public void backButtonsCloseTheirScreensAndSecurityScreensOpenTheNextRoute() {
        for (Class<? extends Activity> c : List.of(PlayActivity.class, SecurityPhoneActivity.class, TradeResultActivity.class,
                TradeWayDetailActivity.class, DownloadActivity.class)) click(Robolectric.setupActivity(c), R.id.iv_back);
        click(Robolectric.buildActivity(SbWebActivity.class, new Intent().putExtra("url", "https://example.com")).setup().get(), R.id.iv_back);
        Intent next = shadowOf(click(Robolectric.buildActivity(SecurityConfirmActivity.class, new Intent().putExtra("phoneCode", "123"))
                .setup().get(), R.id.btn_action)).getNextStartedActivity();
        assertEquals(SecuritySettingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("123", next.getStringExtra("phoneCode"));
        next = shadowOf(click(Robolectric.setupActivity(SecuritySettingActivity.class), R.id.btn_action)).getNextStartedActivity();
        assertEquals(SecurityPhoneActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void titleBackLeavesFullScreenOnlyWhenFullScreen() {
        XuVodTitleView title = new XuVodTitleView(activity);
        title.controlWrapper = new ControlWrapper();
        title.getChildAt(0).performClick();
        assertEquals(-1, activity.getRequestedOrientation());
        title.controlWrapper.startFullScreen();
        title.getChildAt(0).performClick();
        assertEquals(1, activity.getRequestedOrientation());
        assertFalse(title.controlWrapper.isFullScreen());
    }

    @Test
    public void sheetsMenusPopupsAndPagesClose() {
        DismissibleSheet sheet = new DismissibleSheet(activity);
        sheet.setCancelable(false);
        sheet.show();
        sheet.findViewById(R.id.iv_back).performClick();
        assertTrue(sheet.isShowing());
        sheet.setCancelable(true);
        sheet.findViewById(R.id.iv_back).performClick();
        assertFalse(sheet.isShowing());
        MenuDialog menu = new MenuDialog(activity);
        menu.show();
        menu.findViewById(R.id.btn_action).performClick();
        assertFalse(menu.isShowing());
        PopupController popup = new PopupController(activity);
        popup.showAtLocation(activity.getWindow().getDecorView(), 0, 0, 0);
        popup.getContentView().findViewById(R.id.iv_back).performClick();
        assertFalse(popup.isShowing() || popup.isTouchable());
        new ClosingPage(activity, () -> calls.add("back")).getChildAt(0).performClick();
        Dialog dialog = new Dialog(activity);
        dialog.show();
        new ClosingDialogPage(dialog).getChildAt(0).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("back"), calls);
    }

    @Test
    public void clicksReachTheirHandlersAndANullViewFailsFast() {
        View view = new View(activity);
        ToggleClickHandler toggle = (v, fromUser) -> calls.add(fromUser);
        toggle.listenTo(view);
        view.performClick();
        ((ObserverCallback) calls::add).listenTo(view);
        view.performClick();
        assertEquals(List.of(true, view), calls);
        assertThrows(NullPointerException.class, () -> new ClickRouter(toggle, 16).onClick(null));
    }

    @Test
    public void loadMoreStartsOneLoadUntilTheLoadEnds() {
        LoadMoreAdapter<RecyclerView.ViewHolder> adapter = new LoadMoreAdapter<>(new LoadMoreState(() -> calls.add("load"))) {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return null;
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            public int getItemCount() {
                return 0;
            }
        };
        RecyclerView list = new RecyclerView(activity);
        list.setAdapter(adapter);
        SbLoadMoreLineView line = new SbLoadMoreLineView(activity);
        list.addView(line);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(list);
        line.getVText().performClick();
        line.getVText().performClick();
        assertEquals(List.of("load"), calls);
        assertTrue(adapter.loadMoreState.loading && adapter.getFooterVisible());
        assertEquals(0, adapter.getFooterState());
    }
}
