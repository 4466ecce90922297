// Stand-in: a playback info update from the playback thread (media internals).
package com.player;

public final class PlaybackStateUpdate {
  public final Object state;
  public final int ackCount, reason;
  public final boolean discontinuity;

  public PlaybackStateUpdate(PlaybackState state, int ackCount, boolean discontinuity, int reason) {
    this.state = state;
    this.ackCount = ackCount;
    this.discontinuity = discontinuity;
    this.reason = reason;
  }
}
