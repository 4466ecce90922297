// Stand-in for Material's MaskableFrameLayout: only its obfuscated static FRP is read.
package com.google.android.material.carousel;

import android.content.Context;
import android.widget.FrameLayout;

public class MaskableFrameLayout extends FrameLayout {
    public static int FRP;

    public MaskableFrameLayout(Context context) {
        super(context);
    }
}
