/*
 * Draws a debug overlay on a carousel list: for each keyline in items, it draws a straight line
 * across the list at that keyline's offset. The stroke width comes from a dimension resource and
 * the colour from a blend keyed by each keyline's mask. The line runs vertically for a horizontal
 * carousel and horizontally otherwise, spanning the parent bounds given by the layout manager's
 * orientation helper.
 */
package com.ixdemex;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.colors.ColorBlend;
import com.decoration.ListDecoration;
import com.decoration.ListState;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.kkdyC1V251011.T090045.R;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

// Draws each keyline of the carousel as a line across the list.
public final class DebugKeylineDecoration extends ListDecoration {
    /**
     * One Paint is reused for every line, so each iteration overwrites its colour before drawing.
     */
    public final Paint debugPaint = new Paint();
    /**
     * Starts empty, so nothing is drawn until the list is replaced; its elements are cast to
     * KeylinePoint when drawing.
     */
    public List items = Collections.unmodifiableList(new ArrayList());

    public DebugKeylineDecoration() {
        debugPaint.setStrokeWidth(5.0f);
        debugPaint.setColor(Color.MAGENTA);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, ListState state) {
        super.onDrawOver(canvas, recyclerView, state);
        Paint paint = this.debugPaint;
        // Overrides the constructor's 5.0f width on every draw with the resource dimension.
        paint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        for (KeylinePoint keyline : (List<KeylinePoint>) this.items) {
            // Each line's colour is a blend between magenta and blue chosen by that keyline's
            // mask.
            paint.setColor(ColorBlend.lerp(keyline.mask, Color.MAGENTA, Color.BLUE));
            // When isHorizontal() is true, the line is drawn at x = offset between two parent bounds.
            // Otherwise it is drawn at y = offset.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).isHorizontal()) {
                canvas.drawLine(keyline.offset, ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getParentTop(), keyline.offset, ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getParentBottom(), paint);
            } else {
                canvas.drawLine(((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getParentLeft(), keyline.offset, ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getParentRight(), keyline.offset, paint);
            }
        }
    }
}
