package com.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.kkdyC1V251011.T090045.R;
import com.lifecycle.LifecycleEvent;
import com.solrenix.film.sb.ui.PlayActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BottomSheetDialogTest {
    private final ActionDialog dialog = new ActionDialog(Robolectric.setupActivity(PlayActivity.class));

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void frame(Animation animation, long at) {
        animation.getTransformation(SystemClock.uptimeMillis() + at, new Transformation());
    }

    private boolean touch(float x) {
        return dialog.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, x, 0));
    }

    @Test
    public void actionSheetSlidesInRunsItsActionAndSlidesOut() {
        List<Object> events = new ArrayList<>();
        dialog.getLifecycle().addObserver(events::add);
        dialog.onAction = () -> events.add("action");
        dialog.setSheetHeight(300);
        dialog.show();
        idle();
        assertTrue(dialog.showAnimation.hasEnded());
        assertEquals(1, dialog.container.getOrientation());
        assertEquals(-1, dialog.container.getLayoutParams().width);
        assertEquals(300, dialog.container.getLayoutParams().height);
        assertNull(dialog.findViewById(android.R.id.content));
        dialog.showAnimation.reset();
        dialog.showAnimation.start();
        frame(dialog.showAnimation, 0);
        assertTrue(touch(-1));
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        frame(dialog.showAnimation, 1000);
        dialog.findViewById(R.id.btn_action).performClick();
        assertSame(dialog.hideAnimation, dialog.container.getAnimation());
        assertTrue(dialog.isShowing());
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(List.of(LifecycleEvent.ON_CREATE, LifecycleEvent.ON_RESUME, "action", LifecycleEvent.ON_DESTROY), events);
    }

    @Test
    public void outsideTapStartsTheHideAnimationAndDismissImmediatelySkipsIt() {
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        assertTrue(touch(-1));
        assertSame(dialog.hideAnimation, dialog.container.getAnimation());
        dialog.dismissImmediately();
        assertFalse(dialog.isShowing());
    }
}
