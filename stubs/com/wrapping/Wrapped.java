// Stand-in for Material's ClampedCornerSize (renamed): a size clamped to the shape.
package com.wrapping;

public class Wrapped implements Wrappable {
    public final float content;

    public Wrapped(float content) {
        this.content = content;
    }
}
