// Stand-in for ExoPlayer 2's FlacExtractor; zf3() is its obfuscated one-extractor set.
package com.google.android.exoplayer2.extractor.flac;

import com.google.android.exoplayer2.extractor.Extractor;

public class FlacExtractor implements Extractor {
    public static Extractor[] zf3() {
        return new Extractor[]{new FlacExtractor()};
    }
}
