// Stand-in for media3-ui's text track list: a settings list that knows its control view.
package androidx.media3.ui;

public class TextTrackSelectionAdapter extends PlayerControlView.Rows {
    public TextTrackSelectionAdapter(PlayerControlView controlView) {
        super(controlView, 0);
    }
}
