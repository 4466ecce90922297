// Stand-in for ExoPlayer 2's FlvExtractor; createExtractors() gives its one-extractor set.
package com.google.android.exoplayer2.extractor.flv;

import com.google.android.exoplayer2.extractor.Extractor;

public class FlvExtractor implements Extractor {
    public static Extractor[] createExtractors() {
        return new Extractor[]{new FlvExtractor()};
    }
}
