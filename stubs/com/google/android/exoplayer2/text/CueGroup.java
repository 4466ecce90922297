// Stand-in for ExoPlayer 2's CueGroup (the cues shown together); zf3 is its obfuscated fromBundle.
package com.google.android.exoplayer2.text;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

import java.util.ArrayList;
import java.util.List;

public class CueGroup implements Bundleable {
    public final List<Cue> cues = new ArrayList<>();

    public static Bundleable zf3(Bundle bundle) {
        CueGroup group = new CueGroup();
        List<Bundle> cues = bundle.getParcelableArrayList("cues");
        if (cues != null) for (Bundle cue : cues) group.cues.add((Cue) Cue.zf3(cue));
        return group;
    }
}
