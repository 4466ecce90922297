// Stand-in: media assertions and logging (media3 Assertions/Log, renamed).
package com.media;

import android.util.Log;

public final class Diagnostics {
  public static void requireArgument(boolean ok) {
    if (!ok) throw new IllegalArgumentException();
  }

  public static void requireState(boolean ok) {
    if (!ok) throw new IllegalStateException();
  }

  /**
   * Skips media3's log-level filter.
   */
  public static void logError(String tag, String message, Throwable t) { Log.e(tag, message, t); }
}
