/*
 * Presents content as a full-width sheet inside a vertical container that can slide in and out
 * with optional translate animations, and reports lifecycle events to a tracker. Callers add views
 * through the setContentView overloads, which all append to the container, and onCreate then
 * installs the container as the window content. While the show or hide animation runs, touches and
 * Back are swallowed. When there is content and a hide animation is set, dismiss plays that
 * animation instead of closing at once. The tracker is created lazily by getLifecycle or any
 * lifecycle callback and is dropped in onStop, so the next start gets a new one.
 */
package com.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.anim.AnimationEndListener;
import com.app.main.R;
import kotlin.jvm.internal.Intrinsics;
import com.lifecycle.LifecycleEvent;
import com.lifecycle.LifecycleHost;
import com.lifecycle.LifecycleSource;
import com.lifecycle.LifecycleTracker;

public abstract class BottomSheetDialog extends Dialog implements LifecycleHost {
    /**
     * Mirrors the value given to setCanceledOnTouchOutside so that dispatchTouchEvent can test
     * outside touches itself.
     */
    public boolean cancelableOnTouchOutside;
    /**
     * Holds the last view passed to any setContentView overload; views added earlier stay in the
     * container.
     */
    public View contentView;
    /**
     * Holds every content view and is the view the show and hide animations move; it becomes the
     * window content only when onCreate installs it.
     */
    public final LinearLayoutCompat container;
    public TranslateAnimation hideAnimation;
    /**
     * Null until first needed and set back to null by onStop.
     */
    public LifecycleTracker lifecycleRegistry;
    public TranslateAnimation showAnimation;

    /**
     * True only between the start and end of a non-null animation; a null, unstarted or finished
     * animation counts as idle.
     */
    public static boolean isAnimating(TranslateAnimation translateAnimation) {
        return (translateAnimation == null || !translateAnimation.hasStarted() || translateAnimation.hasEnded()) ? false : true;
    }

    // Uses the theme's dialogTheme attribute, or 0 (the default) when it is unset
    private static int resolveDialogTheme(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.dialogTheme, typedValue, true);
        int resourceId = typedValue.resourceId;
        return resourceId <= 0 ? 0 : resourceId;
    }

    public BottomSheetDialog(Context context) {
        super(context, resolveDialogTheme(context));
        LinearLayoutCompat linearLayoutCompat = new LinearLayoutCompat(getContext());
        linearLayoutCompat.setOrientation(LinearLayoutCompat.VERTICAL);
        this.container = linearLayoutCompat;
        // The no-title feature must be requested before any content reaches the window, so it is
        // set here in the constructor, ahead of onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            // Turns off the window's enter and exit animations so that only the container's
            // translate animations are seen.
            window.setWindowAnimations(0);
        }
    }

    /**
     * Reuses the current tracker or creates and stores one, so repeated calls return the same
     * instance until onStop clears it.
     */
    @Override // com.lifecycle.LifecycleHost
    public final LifecycleSource getLifecycle() {
        LifecycleTracker tracker = this.lifecycleRegistry;
        if (tracker != null) {
            return tracker;
        }
        LifecycleTracker newTracker = new LifecycleTracker(this);
        this.lifecycleRegistry = newTracker;
        return newTracker;
    }

    /**
     * Full width (MATCH_PARENT) and the given height are applied to the decor view, the window and the
     * container alike. This keeps them the same size.
     */
    public final void setSheetHeight(int height) {
        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                decorView.setLayoutParams(new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            }
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        LinearLayoutCompat linearLayoutCompat = this.container;
        ViewGroup.LayoutParams layoutParams = linearLayoutCompat.getLayoutParams();
        if (layoutParams != null) {
            // -1 is MATCH_PARENT; editing the existing params in place keeps whatever params class
            // the container's parent gave it.
            layoutParams.width = -1;
            layoutParams.height = height;
        } else {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        // The params are set again even after an in-place edit so the container requests a new
        // layout; onCreate also reads them if it runs later.
        linearLayoutCompat.setLayoutParams(layoutParams);
    }

    @Override // android.app.Dialog
    public final void dismiss() {
        LinearLayoutCompat linearLayoutCompat = this.container;
        // Falls back to an immediate dismiss when the container is empty or no hide animation is
        // set, since there is nothing to slide out.
        if (linearLayoutCompat.getChildCount() != 0 && this.hideAnimation != null) {
            // A dismiss that arrives while the hide animation is already running is ignored, so
            // repeated calls do not restart it.
            if (!isAnimating(this.hideAnimation)) {
                Animation animation = this.hideAnimation;
                if (animation != null) {
                    // Resetting lets an animation that has already run once be played again.
                    animation.reset();
                }
                Animation animation2 = this.hideAnimation;
                if (animation2 != null) {
                    animation2.setAnimationListener(new AnimationEndListener(this, 1));
                }
                // Returns without calling super.dismiss, so the window is not closed on this path;
                // dismissImmediately closes it with no animation.
                linearLayoutCompat.startAnimation(this.hideAnimation);
                return;
            }
            return;
        }
        super.dismiss();
    }

    public final void dismissImmediately() {
        super.dismiss();
    }

    @Override // android.app.Dialog
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        // Consumes every event while either animation runs, so the content cannot be tapped and no
        // second dismiss starts mid-slide.
        if (isAnimating(this.showAnimation) || isAnimating(this.hideAnimation)) {
            return true;
        }
        // Only ACTION_DOWN is tested, so a gesture that starts inside the sheet and moves outside
        // never dismisses it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && this.cancelableOnTouchOutside) {
            Rect rect = new Rect();
            // The hit rect is in the container's parent coordinates and is compared directly with
            // the event position. Example: with the container at (0, 1200) to (1080, 1920), a
            // press at (540, 600) falls outside, so dismiss runs and the event is consumed.
            this.container.getHitRect(rect);
            if (!rect.contains((int) ev.getX(), (int) ev.getY())) {
                dismiss();
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override // android.app.Dialog
    public final View findViewById(int id) {
        // Searches only the container's view tree, not the window decor.
        return this.container.findViewById(id);
    }

    @Override // android.app.Dialog
    public final void onAttachedToWindow() {
        LinearLayoutCompat linearLayoutCompat = this.container;
        // Starts the show animation only when there is content and it is not already running;
        // super.onAttachedToWindow is not called.
        if (linearLayoutCompat.getChildCount() != 0 && this.showAnimation != null && !isAnimating(this.showAnimation)) {
            Animation animation = this.showAnimation;
            Intrinsics.checkNotNull(animation);
            animation.reset();
            linearLayoutCompat.startAnimation(this.showAnimation);
        }
    }

    @Override // android.app.Dialog
    public final void onBackPressed() {
        // Back presses are ignored while either animation runs.
        if (!isAnimating(this.showAnimation) && !isAnimating(this.hideAnimation)) {
            super.onBackPressed();
        }
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LinearLayoutCompat linearLayoutCompat = this.container;
        ViewGroup.LayoutParams layoutParams = linearLayoutCompat.getLayoutParams();
        // Uses params set earlier by setSheetHeight when present, otherwise full width with
        // wrapping height. The super call is needed because this class's own setContentView
        // overloads append to the container instead of setting window content.
        super.setContentView(linearLayoutCompat, layoutParams == null ? new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) : layoutParams);
        LifecycleTracker tracker = this.lifecycleRegistry;
        if (tracker == null) {
            tracker = new LifecycleTracker(this);
            this.lifecycleRegistry = tracker;
        }
        tracker.dispatch(LifecycleEvent.ON_CREATE);
    }

    @Override // android.app.Dialog
    public final void onStart() {
        super.onStart();
        LifecycleTracker tracker = this.lifecycleRegistry;
        if (tracker == null) {
            tracker = new LifecycleTracker(this);
            this.lifecycleRegistry = tracker;
        }
        tracker.dispatch(LifecycleEvent.ON_RESUME);
    }

    @Override // android.app.Dialog
    public final void onStop() {
        LifecycleTracker tracker = this.lifecycleRegistry;
        if (tracker == null) {
            tracker = new LifecycleTracker(this);
            this.lifecycleRegistry = tracker;
        }
        // Dispatches ON_DESTROY and then drops the tracker, so the next onStart or getLifecycle
        // creates a fresh one.
        tracker.dispatch(LifecycleEvent.ON_DESTROY);
        this.lifecycleRegistry = null;
        super.onStop();
    }

    @Override // android.app.Dialog
    public final void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        this.cancelableOnTouchOutside = cancel;
    }

    @Override // android.app.Dialog
    public final void setContentView(int layoutResId) {
        // Inflating against the container with attachToRoot false gives the root view layout
        // params generated by the container without adding it; setContentView(View) then appends
        // it.
        View inflate = LayoutInflater.from(getContext()).inflate(layoutResId, (ViewGroup) this.container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        setContentView(inflate);
    }

    @Override // android.app.Dialog
    public final void setContentView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.contentView = view;
        // Appends rather than replaces, so each call adds another child to the container.
        this.container.addView(view);
    }

    @Override // android.app.Dialog
    public final void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.contentView = view;
        this.container.addView(view, layoutParams);
    }
}
