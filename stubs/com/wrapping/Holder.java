// Stand-in for Material's AbsoluteCornerSize (renamed): a fixed size.
package com.wrapping;

public class Holder implements Wrappable {
    public final float content;

    public Holder(float content) {
        this.content = content;
    }
}
