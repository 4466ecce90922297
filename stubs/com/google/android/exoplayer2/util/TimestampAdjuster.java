// Stand-in for ExoPlayer 2's TimestampAdjuster.
package com.google.android.exoplayer2.util;

public class TimestampAdjuster {
}
