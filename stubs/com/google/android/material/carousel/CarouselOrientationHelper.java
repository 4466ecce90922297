// Stand-in for Material's carousel orientation helper: the parent's top, bottom, left and right.
package com.google.android.material.carousel;

public final class CarouselOrientationHelper {
    private final CarouselLayoutManager manager;

    CarouselOrientationHelper(CarouselLayoutManager manager) {
        this.manager = manager;
    }

    public int getParentTop() {
        return manager.getPaddingTop();
    }

    public int getParentBottom() {
        return manager.getHeight() - manager.getPaddingBottom();
    }

    public int getParentLeft() {
        return manager.getPaddingLeft();
    }

    public int getParentRight() {
        return manager.getWidth() - manager.getPaddingRight();
    }
}
