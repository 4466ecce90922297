// Stand-in for ExoPlayer 2's FlacExtractor; createExtractors() gives its one-extractor set.
package com.google.android.exoplayer2.extractor.flac;

import com.google.android.exoplayer2.extractor.Extractor;

public class FlacExtractor implements Extractor {
    public static Extractor[] createExtractors() {
        return new Extractor[]{new FlacExtractor()};
    }
}
