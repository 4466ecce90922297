package com.listeners;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import com.c.update.UpdateInfo;
import com.clickhandlers.*;
import com.google.gson.Gson;
import com.kkdyC1V251011.T090045.R;
import com.loadmore.*;
import com.menus.MenuDialog;
import com.pages.*;
import com.popup.PopupController;
import com.sheet.DismissibleSheet;
import com.solrenix.film.sb.ui.*;
import com.solrenix.film.sb.widget.ext.SbLoadMoreLineView;
import com.solrenix.film.video.ui.shelf.DownloadActivity;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ClickRouterScreensTest {
    private final Activity activity = Robolectric.setupActivity(PlayActivity.class);
    private final List<Object> seen = new ArrayList<>();
    private final View view = new View(activity);

    private static Intent click(Activity a, int id) {
        a.requireViewById(id).performClick();
        assertTrue(a.isFinishing());
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void screensCloseAndOpenRoutes() {
        for (Class<? extends Activity> c : List.of(PlayActivity.class, SecurityPhoneActivity.class, TradeResultActivity.class,
                TradeWayDetailActivity.class, DownloadActivity.class)) click(Robolectric.setupActivity(c), R.id.iv_back);
        Intent next = click(Robolectric.buildActivity(SecurityConfirmActivity.class, new Intent().putExtra("phoneCode", "123"))
                .setup().get(), R.id.btn_action);
        assertEquals(SecuritySettingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("123", next.getStringExtra("phoneCode"));
        next = click(Robolectric.setupActivity(SecuritySettingActivity.class), R.id.btn_action);
        assertEquals(SecurityPhoneActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void webUrlAndFullScreenBack() {
        new ClickRouter(new Gson().fromJson("{webUrl:'https://a.test/u'}", UpdateInfo.class), 19).onClick(view);
        Activity web = Robolectric.buildActivity(SbWebActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("https://a.test/u", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        click(web, R.id.iv_back);
    }

    @Test
    public void sheetsPopupsAndPagesClose() {
        DismissibleSheet sheet = new DismissibleSheet(activity);
        sheet.setCancelable(false);
        sheet.show();
        sheet.findViewById(R.id.iv_back).performClick();
        assertTrue(sheet.isShowing());
        sheet.setCancelable(true);
        sheet.findViewById(R.id.iv_back).performClick();
        MenuDialog menu = new MenuDialog(activity);
        menu.show();
        menu.findViewById(R.id.btn_action).performClick();
        PopupController popup = new PopupController(activity);
        popup.showAtLocation(activity.getWindow().getDecorView(), 0, 0, 0);
        popup.getContentView().findViewById(R.id.iv_back).performClick();
        new ClosingPage(activity, () -> seen.add("back")).getChildAt(0).performClick();
        assertFalse(sheet.isShowing() || menu.isShowing() || popup.isShowing() || popup.isTouchable());
        menu.show();
        new ClosingDialogPage(menu).getChildAt(0).performClick();
        assertFalse(menu.isShowing());
        assertEquals(List.of("back"), seen);
    }

    @Test
    public void handlersGetClicksNullFailsFast() {
        ToggleClickHandler toggle = (v, fromUser) -> seen.add(fromUser);
        toggle.listenTo(view);
        view.performClick();
        ((ObserverCallback) seen::add).listenTo(view);
        view.performClick();
        assertEquals(List.of(true, view), seen);
        assertThrows(NullPointerException.class, () -> new ClickRouter(toggle, 16).onClick(null));
    }

    @Test
    public void loadMoreOnceWhileLoading() {
        LoadMoreAdapter<RecyclerView.ViewHolder> adapter = new LoadMoreAdapter<>(new LoadMoreState(() -> seen.add("load"))) {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int t) { return null; }
            public void onBindViewHolder(RecyclerView.ViewHolder h, int i) { }
            public int getItemCount() { return 0; }
        };
        RecyclerView list = new RecyclerView(activity);
        list.setAdapter(adapter);
        SbLoadMoreLineView line = new SbLoadMoreLineView(activity);
        list.addView(line);
        line.getVText().performClick();
        line.getVText().performClick();
        assertEquals(List.of("load"), seen);
        assertTrue(adapter.loadMoreState.loading && adapter.getFooterVisible());
    }
}
