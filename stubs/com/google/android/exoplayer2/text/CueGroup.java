// Stand-in for ExoPlayer 2's CueGroup (the cues shown together); fromBundle rebuilds it from a Bundle.
package com.google.android.exoplayer2.text;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

import java.util.ArrayList;
import java.util.List;

public class CueGroup implements Bundleable {
    public final List<Cue> cues = new ArrayList<>();

    public static Bundleable fromBundle(Bundle bundle) {
        CueGroup group = new CueGroup();
        List<Bundle> cues = bundle.getParcelableArrayList("cues");
        if (cues != null) for (Bundle cue : cues) group.cues.add((Cue) Cue.fromBundle(cue));
        return group;
    }
}
