package com.anim;

import android.view.animation.Animation;

import com.dialog.BottomSheetDialog;

// Acts on its owner when an animation ends; kind 1: a sheet's hide animation closes the sheet.
public final class AnimationEndListener implements Animation.AnimationListener {
    private final Object owner;
    private final int kind;

    public AnimationEndListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (kind == 1) ((BottomSheetDialog) owner).dismissImmediately();
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
