// Stand-in for core-ktx's ancestors step (renamed): the next parent up.
package com.viewparents;

import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

public final class ParentFunction implements Function1<ViewParent, ViewParent> {
    public static final ParentFunction INSTANCE = new ParentFunction();

    @Override
    public ViewParent invoke(ViewParent parent) {
        return parent.getParent();
    }
}
