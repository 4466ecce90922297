// Stand-in for media3's Player (renamed): its available commands and track selection parameters.
package com.mediaplayer;

import java.util.Set;

public class TrackPlayer {
    private final Set<Integer> commands;
    private TrackSelectionSettings parameters = new TrackSelectionSettings();

    public TrackPlayer(Set<Integer> commands) {
        this.commands = commands;
    }

    public boolean isCommandAvailable(int command) {
        return commands.contains(command);
    }

    public TrackSelectionSettings getTrackSelectionParameters() {
        return parameters;
    }

    public void setTrackSelectionParameters(TrackSelectionSettings parameters) {
        this.parameters = parameters;
    }
}
