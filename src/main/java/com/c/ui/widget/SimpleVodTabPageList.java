package com.c.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The VOD grid of one tab page. */
public class SimpleVodTabPageList extends SimpleVodList {
    public SimpleVodTabPageList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
