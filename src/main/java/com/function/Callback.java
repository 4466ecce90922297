package com.function;

// The app's one-argument callback.
public interface Callback extends ViewAction {
}
