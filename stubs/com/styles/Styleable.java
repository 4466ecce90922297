// Stand-in for appcompat's R.styleable.ActionBar (height at index 13).
package com.styles;

import com.app.main.R;

public final class Styleable {
    public static final int[] ACTION_BAR = R.styleable.ActionBar;
}
