// Stand-in for the colour library's ARGB blend (renamed): each channel interpolated by the fraction.
package com.colors;

public final class ColorBlend {
    private ColorBlend() {
    }

    public static int lerp(float fraction, int from, int to) {
        int color = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int a = (from >>> shift) & 0xFF;
            int b = (to >>> shift) & 0xFF;
            color |= Math.round(a + (b - a) * fraction) << shift;
        }
        return color;
    }
}
