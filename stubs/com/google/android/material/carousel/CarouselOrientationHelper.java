// Stand-in for Material's carousel orientation helper: the parent's top, bottom, left and right under their shrunk names.
package com.google.android.material.carousel;

public final class CarouselOrientationHelper {
    private final CarouselLayoutManager manager;

    CarouselOrientationHelper(CarouselLayoutManager manager) {
        this.manager = manager;
    }

    public int NoZ() {
        return manager.getPaddingTop();
    }

    public int i0F() {
        return manager.getHeight() - manager.getPaddingBottom();
    }

    public int Aw6() {
        return manager.getPaddingLeft();
    }

    public int ZIX() {
        return manager.getWidth() - manager.getPaddingRight();
    }
}
