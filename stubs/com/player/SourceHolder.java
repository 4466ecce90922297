// Stand-in: the player's per-source holder (media3 MediaSourceHolderSnapshot, renamed).
package com.player;

import com.mediacore.MediaTimeline;

public final class SourceHolder {
  public MediaTimeline timeline;
}
