// Stand-in for an item decoration base (RecyclerView.ItemDecoration under a renamed name).
package com.decoration;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListDecoration extends RecyclerView.ItemDecoration {
    public void onDrawOver(Canvas canvas, RecyclerView parent, ListState state) {
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        onDrawOver(canvas, parent, (ListState) state);
    }
}
