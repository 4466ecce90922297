// Stand-in for media3-ui's audio track list: a settings list that knows its control view.
package androidx.media3.ui;

public class AudioTrackSelectionAdapter extends PlayerControlView.Rows {
    public AudioTrackSelectionAdapter(PlayerControlView controlView) {
        super(controlView, 0);
    }
}
