// Shape-widget kit button (com.b.bk): a plain Button.
package com.b.bk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class BKButton extends Button {
    public BKButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
