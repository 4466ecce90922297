// Stand-in for ExoPlayer 2's MediaParserHlsMediaChunkExtractor; createExtractor is its factory.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import java.util.List;
import java.util.Map;

public class MediaParserHlsMediaChunkExtractor implements HlsMediaChunkExtractor {
    public static HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List captionFormats, TimestampAdjuster adjuster, Map headers, ExtractorInput input, PlayerId playerId) {
        // Ignores all arguments, unlike the library, which sets up a MediaParser from them.
        return new MediaParserHlsMediaChunkExtractor();
    }
}
