// Stand-in: media utilities (media3 Util, renamed).
package com.media;

import android.os.Build;

public final class MediaUtil {
  public static final int SDK_VERSION = Build.VERSION.SDK_INT;

  public static long msToUs(long ms) { return ms * 1000; }
}
