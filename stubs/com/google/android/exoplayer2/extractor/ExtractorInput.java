// Stand-in for ExoPlayer 2's ExtractorInput.
package com.google.android.exoplayer2.extractor;

public interface ExtractorInput {
}
