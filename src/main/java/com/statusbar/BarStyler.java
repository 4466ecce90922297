/*
 * Wraps an activity for chained status bar calls: with makes the wrapper, and setColor sets the
 * window's status bar color and returns it.
 */
package com.statusbar;

import android.app.Activity;

/** Styles an activity's status bar. */
public final class BarStyler {
  private final Activity activity;

  private BarStyler(Activity activity) { this.activity = activity; }

  public static BarStyler with(Activity activity) { return new BarStyler(activity); }

  public BarStyler setColor(int color) {
    activity.getWindow().setStatusBarColor(color);
    return this;
  }
}
