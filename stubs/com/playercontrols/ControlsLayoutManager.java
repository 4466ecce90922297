// Stand-in for media3-ui's controls layout manager (renamed): overflow animators and the auto-hide timer.
package com.playercontrols;

import android.animation.ValueAnimator;
import android.view.View;

public class ControlsLayoutManager {
    public final ValueAnimator overflowShowAnimator = ValueAnimator.ofFloat(0f, 1f);
    public final ValueAnimator overflowHideAnimator = ValueAnimator.ofFloat(1f, 0f);
    private final View controls;
    private final long hideAfterMs;
    private final Runnable hide;

    public ControlsLayoutManager(View controls, long hideAfterMs) {
        this.controls = controls;
        this.hideAfterMs = hideAfterMs;
        hide = () -> controls.setVisibility(View.GONE);
    }

    // Restarts the auto-hide countdown.
    public void resetHideCallbacks() {
        controls.removeCallbacks(hide);
        controls.postDelayed(hide, hideAfterMs);
    }
}
