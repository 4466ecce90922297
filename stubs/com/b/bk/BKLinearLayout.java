// Stand-in for the BK widget library's LinearLayout.
package com.b.bk;

public class BKLinearLayout extends android.widget.LinearLayout {
    public BKLinearLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
