// Stand-in: easyfloat's window registry (internals): tag -> window helper.
package com.floatwindow;

import java.util.concurrent.ConcurrentHashMap;

public final class FloatWindowRegistry {
  public static final ConcurrentHashMap<String, FloatWindowHelper> windows = new ConcurrentHashMap<>();
}
