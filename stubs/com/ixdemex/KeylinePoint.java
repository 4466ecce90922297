// Stand-in for the carousel library's keyline (renamed): its mask (0..1) and offset along the scroll axis.
package com.ixdemex;

public final class KeylinePoint {
    public final float mask;
    public final float offset;

    public KeylinePoint(float mask, float offset) {
        this.mask = mask;
        this.offset = offset;
    }
}
