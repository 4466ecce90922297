// Stand-in: the player front end (media3 ExoPlayerImpl, renamed): keeps the applied state.
package com.player;

import com.mediacore.PeriodInfo;

import java.util.ArrayList;
import java.util.List;

public class PlayerCore {
  public final List<SourceHolder> sourceHolders = new ArrayList<>();
  public final PeriodInfo period = new PeriodInfo();
  public PlaybackState playbackState;
  public int pendingAcks, discontinuityReason, maskingWindowIndex;
  public long maskingPositionMs, discontinuityPositionUs;
  public boolean hasDiscontinuity, positionDiscontinuity;

  public PlayerCore(PlaybackState initial) { playbackState = initial; }

  /**
   * Only stores the state and discontinuity; ExoPlayerImpl's update also notifies listeners of the
   * changes.
   */
  public void applyPlaybackState(PlaybackState state, int timelineChangeReason, boolean positionChanged, int reason,
                 long positionUs, int mediaItemTransition, boolean seek) {
    playbackState = state;
    positionDiscontinuity = positionChanged;
    discontinuityPositionUs = positionUs;
  }
}
