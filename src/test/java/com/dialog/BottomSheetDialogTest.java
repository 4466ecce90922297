/*
 * Drives the withdraw confirmation dialog of a Robolectric-built TradeActivity through its
 * slide-in animation, outside taps, back presses, its action button and immediate dismissal. JUnit
 * builds a new test instance per method, so each test gets its own activity and dialog from the
 * field initialisers.
 */
package com.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.*;
import android.view.*;
import android.view.animation.Transformation;
import com.kkdyC1V251011.T090045.R;
import com.solrenix.film.sb.ui.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class BottomSheetDialogTest {
    private final TradeActivity trade = Robolectric.setupActivity(TradeActivity.class);
    private final ActionDialog dialog = trade.getWithdrawConfirm();

    /**
     * Builds an ACTION_DOWN event (action 0) at (-1, -1), outside the dialog's window, and returns
     * whether the dialog consumed it.
     */
    private boolean tapOut() {
        return dialog.dispatchTouchEvent(MotionEvent.obtain(0, 0, 0, -1, -1, 0));
    }

    @Test
    public void actionSheetSlidesInActsAndSlidesOut() {
        List<Object> events = new ArrayList<>();
        // The list's string form is compared at the end to check the exact sequence of lifecycle
        // events.
        dialog.getLifecycle().addObserver(events::add);
        dialog.setSheetHeight(300);
        trade.getBinding().getWithdraw().performClick();
        // Idling the main looper lets the click's show call and the show animation run to the end
        // before hasEnded is checked.
        shadowOf(Looper.getMainLooper()).idle();
        var show = dialog.showAnimation;
        assertTrue(show.hasEnded());
        var c = dialog.container;
        assertEquals(R.style.Sheet, ((ContextThemeWrapper) dialog.getContext()).getThemeResId());
        // Orientation 1 is vertical and -1 is MATCH_PARENT, so the container fills the width and
        // takes the 300 set above as its height.
        assertEquals("1 -1x300", c.getOrientation() + " " + c.getLayoutParams().width + "x" + c.getLayoutParams().height);
        assertNull(dialog.findViewById(android.R.id.content));
        // Restarting and sampling at the current time leaves the animation mid-run, so the tap and
        // back press below arrive while it is still animating.
        show.reset();
        show.start();
        show.getTransformation(SystemClock.uptimeMillis(), new Transformation());
        assertTrue(tapOut());
        dialog.onBackPressed();
        // Neither the consumed outside tap nor the back press closed the dialog during the
        // slide-in.
        assertTrue(dialog.isShowing());
        show.getTransformation(SystemClock.uptimeMillis() + 1000, new Transformation());
        dialog.findViewById(R.id.btn_action).performClick();
        // The click only starts the slide-out; the dialog stays up until the looper runs it.
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("[ON_CREATE, ON_RESUME, ON_DESTROY]", events.toString());
        assertEquals(TradeResultActivity.class.getName(), shadowOf(trade).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void outsideTapAndDismissImmediately() {
        // With cancel-on-touch-outside on, an outside tap starts the hide animation on the
        // container instead of dismissing at once.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        assertTrue(tapOut());
        assertSame(dialog.hideAnimation, dialog.container.getAnimation());
        // dismissImmediately closes the dialog without waiting for that animation.
        dialog.dismissImmediately();
        assertFalse(dialog.isShowing());
    }
}
