package com.navigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.routing.RouteOptions;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.ui.SbWebActivity;
import com.solrenix.film.sb.ui.SecuritySettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NavigatorTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent open(String route) {
        Uri uri = Uri.parse(route);
        Navigator.navigate(app, uri, new Bundle(), null, RouteOptions.forUri(uri, "parse(...)"));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aRouteStartsItsScreenWithQueryExtrasAndAWebUrlOpensInTheWebScreen() {
        Intent started = open("sb/security_setting?phoneCode=123");
        assertEquals(SecuritySettingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("123", started.getStringExtra("phoneCode"));
        SbWebActivity web = Robolectric.buildActivity(SbWebActivity.class, open("https://example.com/a")).setup().get();
        assertEquals("https://example.com/a", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertThrows(ActivityNotFoundException.class, () -> open("sb/nowhere"));
    }
}
