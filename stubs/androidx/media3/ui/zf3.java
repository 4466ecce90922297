// Stand-in for media3-ui's shrunk audio track list: a settings list that knows its control view (bk7).
package androidx.media3.ui;

public class zf3 extends PlayerControlView.Rows {
    public zf3(PlayerControlView controlView) {
        super(controlView, 0);
    }
}
