// Stand-in for the doikki player's ControlWrapper (JitPack, not on Central): the player's full-screen state.
package xyz.doikki.videoplayer.controller;

public class ControlWrapper {
    private boolean fullScreen;

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void startFullScreen() {
        fullScreen = true;
    }

    public void stopFullScreen() {
        fullScreen = false;
    }
}
