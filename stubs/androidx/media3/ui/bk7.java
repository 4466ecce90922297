// Stand-in for media3-ui's shrunk text track list: a settings list that knows its control view (bk7).
package androidx.media3.ui;

public class bk7 extends PlayerControlView.Rows {
    public bk7(PlayerControlView controlView) {
        super(controlView, 0);
    }
}
