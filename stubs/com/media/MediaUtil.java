// Stand-in: media utilities (media3 Util, renamed).
package com.media;

public final class MediaUtil {
  public static long msToUs(long ms) { return ms * 1000; }
}
