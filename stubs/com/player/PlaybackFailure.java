// Stand-in: the player's playback exception (media3 ExoPlaybackException, renamed).
package com.player;

public class PlaybackFailure extends Exception {
  public PlaybackFailure(String message) { super(message); }
}
