/*
 * Checks that DebouncedClickListener forwards a click to the wrapped listener only when more than
 * its interval has passed since the last forwarded click. The wrapped listener records each
 * clicked view. Time comes from Robolectric's shadow system clock, which each test steps by exact
 * milliseconds between performClick calls.
 */
package com.listener;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.listener")
public class DebouncedClickListenerTest {
    private final List<Object> clicked = new ArrayList<>();
    private final View view = new View(RuntimeEnvironment.getApplication());

    @Before
    public void startClockAtAWallTime() {
        // Each test starts a day into the shadow clock, so the first click is measured against a
        // time far beyond any interval length rather than near zero.
        ShadowSystemClock.advanceBy(Duration.ofDays(1));
    }

    @Test
    public void firstClickPassesAndClicksWithinTheIntervalAreDropped() {
        view.setOnClickListener(new DebouncedClickListener(500, v -> clicked.add(v)));
        view.performClick();
        ShadowSystemClock.advanceBy(Duration.ofMillis(499));
        view.performClick();
        ShadowSystemClock.advanceBy(Duration.ofMillis(2));
        // Clicks land at 0, 499 and 501 ms. The 499 click is dropped. The 501 click passes because
        // it is measured from the first forwarded click, not from the dropped one, so two views
        // are recorded.
        view.performClick();
        assertEquals(List.of(view, view), clicked);
    }

    @Test
    public void aClickExactlyOneIntervalLaterIsDropped() {
        view.setOnClickListener(new DebouncedClickListener(500, v -> clicked.add(v)));
        view.performClick();
        // Exactly 500 ms is still inside the window; a click must come strictly later than the
        // interval to pass.
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        view.performClick();
        assertEquals(1, clicked.size());
    }
}
