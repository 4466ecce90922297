// Stand-in for ExoPlayer 2's Cue (one subtitle line); zf3 is its obfuscated fromBundle.
package com.google.android.exoplayer2.text;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

public class Cue implements Bundleable {
    public final CharSequence text;

    Cue(CharSequence text) {
        this.text = text;
    }

    public static Bundleable zf3(Bundle bundle) {
        return new Cue(bundle.getCharSequence("text"));
    }
}
