// Stand-in: the player's playback info snapshot (media3 PlaybackInfo, renamed).
package com.player;

import com.mediacore.MediaTimeline;
import com.source.PeriodId;

/**
 * Holds four fields; media3's PlaybackInfo also carries playback state and tracks.
 */
public final class PlaybackState {
  public final MediaTimeline timeline;
  public final PeriodId periodId;
  public final long startPositionUs, positionUs;

  public PlaybackState(MediaTimeline timeline, PeriodId periodId, long startPositionUs, long positionUs) {
    this.timeline = timeline;
    this.periodId = periodId;
    this.startPositionUs = startPositionUs;
    this.positionUs = positionUs;
  }
}
