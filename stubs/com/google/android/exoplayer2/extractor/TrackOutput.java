// Stand-in for ExoPlayer 2's TrackOutput.
package com.google.android.exoplayer2.extractor;

public interface TrackOutput {
}
