package com.listeners;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.media3.ui.PlayerControlView;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.input.ClearableInputField;
import com.input.PasswordInputField;
import com.input.SubmitInputField;
import com.kkdyC1V251011.T090045.R;
import com.mediaplayer.TrackPlayer;
import com.mediaplayer.TrackSelectionSettings;
import com.playercontrols.ControlsLayoutManager;
import com.playercontrols.SettingsViewHolder;
import com.solrenix.film.sb.ui.PlayActivity;
import com.wgw.photo.preview.zf3;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClickRouterLibraryTest {
    private final Activity activity = Robolectric.setupActivity(PlayActivity.class);
    private final View icon = new View(activity);

    private static void click(Object target, int kind, View view) {
        new ClickRouter(target, kind).onClick(view);
    }

    @Test
    public void previewClosesAndDatePickerTogglesInputMode() {
        zf3.Preview preview = new zf3.Preview(activity);
        preview.show();
        click(new zf3(preview), 2, null);
        assertFalse(preview.isShowing());
        MaterialDatePicker picker = new MaterialDatePicker(activity, () -> false);
        click(picker, 4, picker.ohL);
        assertTrue(picker.ohL.isChecked() && !picker.MMb.isEnabled());
        assertEquals(1, picker.pages.getDisplayedChild());
        click(picker, 4, picker.ohL);
        assertEquals(0, picker.QAw);
        assertEquals(0, picker.pages.getDisplayedChild());
    }

    @Test
    public void endIconsClearSubmitAndTogglePasswordKeepingTheCursor() {
        EditText field = new EditText(activity);
        field.setText("secret");
        field.setSelection(3);
        PasswordInputField password = new PasswordInputField(field, icon);
        click(password, 15, icon);
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(password, 15, icon);
        assertNull(field.getTransformationMethod());
        assertTrue(icon.isSelected());
        assertEquals(3, field.getSelectionEnd());
        List<Integer> actions = new ArrayList<>();
        field.setOnEditorActionListener((v, id, event) -> actions.add(id));
        click(new SubmitInputField(field), 14, icon);
        assertEquals(List.of(EditorInfo.IME_ACTION_DONE), actions);
        click(new ClearableInputField(field, icon), 13, icon);
        assertEquals(0, field.length());
        assertEquals(View.GONE, icon.getVisibility());
    }

    @Test
    public void playerControlsToggleFullScreenPickTracksAndOpenSettings() {
        PlayerControlView controls = new PlayerControlView(activity);
        click(controls, 21, null);
        assertTrue(controls.G9E);
        click(controls.ybq_2, 22, null);
        assertNull(controls.FRP_2.AQA[1]);
        controls.MtD = new TrackPlayer(Set.of(29));
        TrackSelectionSettings settings = controls.MtD.getTrackSelectionParameters();
        settings.overriddenTypes.addAll(Set.of(1, 3));
        settings.disabledTypes.add(1);
        settings.preferredTextLanguage = "en";
        click(controls.ybq_2, 22, null);
        assertEquals("Auto", controls.FRP_2.AQA[1]);
        click(new androidx.media3.ui.bk7(controls), 24, null);
        settings = controls.MtD.getTrackSelectionParameters();
        assertTrue(settings.overriddenTypes.isEmpty() && settings.disabledTypes.isEmpty() && !settings.textAutoSelection);
        assertNull(settings.preferredTextLanguage);
        SettingsViewHolder row = controls.FRP_2.createViewHolder(controls.settingsList, 0);
        controls.FRP_2.bindViewHolder(row, 0);
        click(row, 23, icon);
        assertSame(controls.hwY, controls.settingsList.getAdapter());
        controls.FRP_2.bindViewHolder(row, 1);
        click(row, 23, icon);
        assertSame(controls.ybq_2, controls.settingsList.getAdapter());
        controls.iyR.showAtLocation(activity.getWindow().getDecorView(), 0, 0, 0);
        row = controls.FRP_2.createViewHolder(controls.settingsList, 0);
        click(row, 23, icon);
        assertFalse(controls.iyR.isShowing());
    }

    @Test
    public void overflowButtonsStartTheirAnimatorsAndRestartAutoHide() {
        activity.setContentView(icon);
        ControlsLayoutManager manager = new ControlsLayoutManager(icon, 1000);
        icon.setId(R.id.exo_overflow_show);
        click(manager, 25, icon);
        assertTrue(manager.overflowShowAnimator.isStarted());
        icon.setId(R.id.exo_overflow_hide);
        click(manager, 25, icon);
        assertTrue(manager.overflowHideAnimator.isStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(View.GONE, icon.getVisibility());
    }
}
