// Stand-in: the player's playback-thread side (media3 ExoPlayerImplInternal, renamed).
package com.player;

public final class PlayerInternals {
}
