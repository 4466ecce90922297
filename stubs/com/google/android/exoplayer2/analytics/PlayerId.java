// Stand-in for ExoPlayer 2's PlayerId.
package com.google.android.exoplayer2.analytics;

public class PlayerId {
}
