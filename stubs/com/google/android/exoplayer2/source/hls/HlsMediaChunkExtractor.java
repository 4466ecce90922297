// Stand-in for ExoPlayer 2's HlsMediaChunkExtractor.
package com.google.android.exoplayer2.source.hls;

public interface HlsMediaChunkExtractor {
}
