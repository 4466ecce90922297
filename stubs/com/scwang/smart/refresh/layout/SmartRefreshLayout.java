// Stand-in for SmartRefreshLayout: holds the default refresh-header creator given at start-up.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.widget.FrameLayout;

import com.mapping.Mapper;

public class SmartRefreshLayout extends FrameLayout {
    static Mapper headerCreator;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public static void setDefaultRefreshHeaderCreator(Mapper creator) {
        headerCreator = creator;
    }
}
