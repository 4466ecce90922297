// Stand-in for ExoPlayer 2's BundledChunkExtractor; createProgressiveMediaExtractor is its factory.
package com.google.android.exoplayer2.source.chunk;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.TrackOutput;

import java.util.List;

public class BundledChunkExtractor implements ChunkExtractor {
    public static ChunkExtractor createProgressiveMediaExtractor(int trackType, Format format, boolean eventTrack, List captionFormats, TrackOutput emsgOutput, PlayerId playerId) {
        // Ignores all arguments; ExoPlayer chooses by format, null for text.
        return new BundledChunkExtractor();
    }
}
