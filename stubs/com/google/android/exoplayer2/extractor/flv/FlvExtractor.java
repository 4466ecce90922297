// Stand-in for ExoPlayer 2's FlvExtractor; zf3() is its obfuscated one-extractor set.
package com.google.android.exoplayer2.extractor.flv;

import com.google.android.exoplayer2.extractor.Extractor;

public class FlvExtractor implements Extractor {
    public static Extractor[] zf3() {
        return new Extractor[]{new FlvExtractor()};
    }
}
