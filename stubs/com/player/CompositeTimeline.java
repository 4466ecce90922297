// Stand-in: the player's playlist timeline (media3 PlaylistTimeline, renamed).
package com.player;

import com.mediacore.MediaTimeline;

public final class CompositeTimeline extends MediaTimeline {
  public final MediaTimeline[] timelines;

  public CompositeTimeline(MediaTimeline... timelines) {
    this.timelines = timelines;
    for (MediaTimeline t : timelines) periodOffsetsUs.putAll(t.periodOffsetsUs);
  }
}
