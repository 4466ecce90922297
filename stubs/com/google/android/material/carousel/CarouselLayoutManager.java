// Stand-in for Material's CarouselLayoutManager (Google Maven, not on Central): orientation and the list's bounds.
package com.google.android.material.carousel;

import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int orientation;
    public final CarouselOrientationHelper orientationHelper = new CarouselOrientationHelper(this);

    public CarouselLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    /** Whether the carousel lays out horizontally. */
    public boolean isHorizontal() {
        return orientation == HORIZONTAL;
    }
}
