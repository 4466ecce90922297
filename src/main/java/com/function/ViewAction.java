package com.function;

import kotlin.jvm.functions.Function1;

// The app's one-argument callback: a click block gets the clicked view.
public interface ViewAction extends Function1<Object, Object> {
}
