// Stand-in for media3-ui PlayerControlView (Google Maven, not on Central): its player, full-screen flag and settings lists.
package androidx.media3.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mediaplayer.TrackPlayer;
import com.playercontrols.SettingsViewHolder;

public class PlayerControlView extends FrameLayout {
    public TrackPlayer player;
    public boolean isFullScreen;
    public final Rows settingsAdapter = new Rows(this, 2);
    public final RecyclerView settingsList;
    public final PopupWindow settingsWindow;
    public final View settingsButton;
    public final Rows playbackSpeedAdapter = new Rows(this, 0);
    public final AudioTrackSelectionAdapter audioTrackSelectionAdapter = new AudioTrackSelectionAdapter(this);

    public PlayerControlView(Context context) {
        super(context);
        settingsList = new RecyclerView(context);
        settingsWindow = new PopupWindow(settingsList);
        settingsButton = new View(context);
        addView(settingsButton);
    }

    // Full-screen flag of the full-screen button.
    public void updateIsFullscreen(boolean fullScreen) {
        isFullScreen = fullScreen;
    }

    // Shows a settings sub-list in the settings window (the stand-in keeps no window position).
    public void displaySettingsWindow(RecyclerView.Adapter adapter, View anchor) {
        settingsList.setAdapter(adapter);
    }

    // A settings list, one text row per entry of subTexts (the main list's holds the current values; row 1: audio track).
    public static class Rows extends RecyclerView.Adapter<SettingsViewHolder> {
        public final PlayerControlView controlView;
        public final String[] subTexts;

        public Rows(PlayerControlView controlView, int rows) {
            this.controlView = controlView;
            subTexts = new String[rows];
        }

        @Override
        public SettingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SettingsViewHolder(new TextView(parent.getContext()), controlView);
        }

        @Override
        public void onBindViewHolder(SettingsViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(subTexts[position]);
        }

        @Override
        public int getItemCount() {
            return subTexts.length;
        }
    }
}
