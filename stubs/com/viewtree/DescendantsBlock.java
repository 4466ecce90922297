// The block of Kotlin's View.allViews sequence (renamed): yields the view, then its descendants depth first.
package com.viewtree;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class DescendantsBlock {
    private final View view;

    public DescendantsBlock(View view, Object continuation) {
        this.view = view;
    }

    public void yieldAll(List<View> out) {
        yieldAll(view, out);
    }

    private static void yieldAll(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) yieldAll(g.getChildAt(i), out);
        }
    }
}
