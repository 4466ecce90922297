// Stand-in for media3-ui's settings row holder (renamed): a row of the control view's settings list.
package com.playercontrols;

import android.view.View;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

public class SettingsViewHolder extends RecyclerView.ViewHolder {
    public final PlayerControlView controlView;

    public SettingsViewHolder(View itemView, PlayerControlView controlView) {
        super(itemView);
        this.controlView = controlView;
    }
}
