// Stand-in for media3-ui PlayerControlView (Google Maven, not on Central) under its shrunk member names.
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
    public TrackPlayer MtD;
    public boolean G9E;
    public final Rows FRP_2 = new Rows(this, 2);
    public final RecyclerView settingsList;
    public final PopupWindow iyR;
    public final View z4X_2;
    public final Rows hwY = new Rows(this, 0);
    public final zf3 ybq_2 = new zf3(this);

    public PlayerControlView(Context context) {
        super(context);
        settingsList = new RecyclerView(context);
        iyR = new PopupWindow(settingsList);
        z4X_2 = new View(context);
        addView(z4X_2);
    }

    // Full-screen flag of the full-screen button.
    public void G16(boolean fullScreen) {
        G9E = fullScreen;
    }

    // Shows a settings sub-list in the settings window (the stand-in keeps no window position).
    public void sET(RecyclerView.Adapter adapter, View anchor) {
        settingsList.setAdapter(adapter);
    }

    // A settings list, one text row per entry of AQA (the main list's AQA holds the current values; row 1: audio track).
    public static class Rows extends RecyclerView.Adapter<SettingsViewHolder> {
        public final PlayerControlView bk7;
        public final String[] AQA;

        public Rows(PlayerControlView controlView, int rows) {
            bk7 = controlView;
            AQA = new String[rows];
        }

        @Override
        public SettingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SettingsViewHolder(new TextView(parent.getContext()), bk7);
        }

        @Override
        public void onBindViewHolder(SettingsViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(AQA[position]);
        }

        @Override
        public int getItemCount() {
            return AQA.length;
        }
    }
}
