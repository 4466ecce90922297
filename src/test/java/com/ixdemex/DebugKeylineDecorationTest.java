/*
 * Draws a padded 200 by 100 RecyclerView with a carousel layout manager and a debug keyline
 * decoration holding two keylines, capturing every drawLine call. Horizontal carousels get one
 * vertical line per keyline at its offset, coloured by the keyline's first value; vertical
 * carousels get horizontal lines at the same offsets. The padding fixes where each line starts and
 * ends.
 */
package com.ixdemex;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DebugKeylineDecorationTest {
    /** Records each line drawn: x1, y1, x2, y2, colour, width. */
    static final class LineCanvas extends Canvas {
        final List<List<Float>> lines = new ArrayList<>();

        LineCanvas() {
            super(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawLine(float x1, float y1, float x2, float y2, Paint paint) {
            // The colour int is stored as a float so a whole line fits in one list; expected
            // colours are converted the same way before comparing.
            lines.add(List.of(x1, y1, x2, y2, (float) paint.getColor(), paint.getStrokeWidth()));
        }
    }

    private List<List<Float>> drawn(int orientation) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        // Padding left 5, top 10, right 15, bottom 20 sets both ends of every line.
        list.setPadding(5, 10, 15, 20);
        list.setLayoutManager(new CarouselLayoutManager(orientation));
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 200, 100);
        DebugKeylineDecoration decoration = new DebugKeylineDecoration();
        // The second value of each point is the line's offset; first values 0 and 1 give the two
        // colours checked below.
        decoration.items = List.of(new KeylinePoint(0f, 30f), new KeylinePoint(1f, 60f));
        list.addItemDecoration(decoration);
        LineCanvas canvas = new LineCanvas();
        list.draw(canvas);
        return canvas.lines;
    }

    @Test
    public void horizontalCarouselDrawsVerticalLinesColouredByMask() {
        float width = RuntimeEnvironment.getApplication().getResources()
                .getDimension(com.kkdyC1V251011.T090045.R.dimen.m3_carousel_debug_keyline_width);
        // Vertical lines run from the top padding, 10, to 100 minus the bottom padding of 20,
        // which is 80, at x = 30 and x = 60; first value 0 draws 0xFFFF00FF and 1 draws
        // 0xFF0000FF.
        assertEquals(List.of(
                List.of(30f, 10f, 30f, 80f, (float) 0xFFFF00FF, width),
                List.of(60f, 10f, 60f, 80f, (float) 0xFF0000FF, width)), drawn(CarouselLayoutManager.HORIZONTAL));
    }

    @Test
    public void verticalCarouselDrawsHorizontalLines() {
        List<List<Float>> lines = drawn(CarouselLayoutManager.VERTICAL);
        // Horizontal lines run from the left padding, 5, to 200 minus the right padding of 15,
        // which is 185.
        assertEquals(List.of(5f, 30f, 185f, 30f), lines.get(0).subList(0, 4));
        assertEquals(List.of(5f, 60f, 185f, 60f), lines.get(1).subList(0, 4));
    }
}
