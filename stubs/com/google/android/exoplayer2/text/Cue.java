// Stand-in for ExoPlayer 2's Cue (one subtitle line); fromBundle rebuilds it from a Bundle.
package com.google.android.exoplayer2.text;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

public class Cue implements Bundleable {
    public final CharSequence text;

    Cue(CharSequence text) {
        this.text = text;
    }

    public static Bundleable fromBundle(Bundle bundle) {
        return new Cue(bundle.getCharSequence("text"));
    }
}
