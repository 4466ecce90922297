/*
 * Drives ClickRouter directly against library widgets and input helpers. Each test builds a router
 * from a target object and an integer kind, calls onClick with one shared view, and then checks
 * the target's state. Repeated clicks with the same kind show toggling: the date picker flips
 * between two pages, and the password field switches its mask on and off. Views are created on a
 * PlayActivity set up by Robolectric, so they have a real context and window.
 */
package com.listeners;

import static org.junit.Assert.*;

import android.app.Activity;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import androidx.media3.ui.*;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.input.*;
import com.kkdyC1V251011.T090045.R;
import com.mediaplayer.*;
import com.playercontrols.*;
import com.solrenix.film.sb.ui.PlayActivity;
import com.wgw.photo.preview.PreviewCloser;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ClickRouterLibraryTest {
    private final Activity activity = Robolectric.setupActivity(PlayActivity.class);
    private final View icon = new View(activity);

    /**
     * A fresh router is built on every call, and the shared icon is always passed as the clicked
     * view. Targets that read the clicked view, such as its id, therefore see this one.
     */
    private void click(Object target, int kind) {
        new ClickRouter(target, kind).onClick(icon);
    }

    @Test
    public void previewAndDatePicker() {
        PreviewCloser.Preview preview = new PreviewCloser.Preview(activity);
        preview.show();
        click(new PreviewCloser(preview), 2);
        assertFalse(preview.isShowing());
        MaterialDatePicker picker = new MaterialDatePicker(activity, () -> false);
        // The first click moves the picker to page 1 with the confirm button disabled. A second
        // click with the same kind brings it back to page 0.
        click(picker, 4);
        assertFalse(picker.confirmButton.isEnabled());
        assertEquals(1, picker.pages.getDisplayedChild());
        click(picker, 4);
        assertEquals(0, picker.pages.getDisplayedChild());
    }

    @Test
    public void endIcons() {
        EditText field = new EditText(activity);
        field.setText("secret");
        // The cursor is placed at 3 so the later check can show that toggling the mask leaves the
        // selection where it was.
        field.setSelection(3);
        PasswordInputField password = new PasswordInputField(field, icon);
        // The first click masks the text with PasswordTransformationMethod. The second removes the
        // mask, marks the icon selected and keeps the selection end at 3.
        click(password, 15);
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(password, 15);
        assertTrue(field.getTransformationMethod() == null && icon.isSelected() && field.getSelectionEnd() == 3);
        // This editor-action listener requests focus only for action id 6, so the field gaining
        // focus shows that SubmitInputField fired exactly that id.
        field.setOnEditorActionListener((v, id, event) -> id == 6 && v.requestFocus());
        click(new SubmitInputField(field), 14);
        assertTrue(field.isFocused());
        // Clearing empties the field and hides the end icon.
        click(new ClearableInputField(field, icon), 13);
        assertTrue(field.length() == 0 && icon.getVisibility() == View.GONE);
    }

    @Test
    public void playerControls() {
        PlayerControlView controls = new PlayerControlView(activity);
        click(controls, 21);
        assertTrue(controls.isFullScreen);
        // Types 1 and 3 are marked overridden and type 1 is also disabled. The audio adapter click
        // then sets the second settings row's subtext to Auto.
        controls.player = new TrackPlayer(Set.of(29));
        controls.player.getTrackSelectionParameters().overriddenTypes.addAll(Set.of(1, 3));
        controls.player.getTrackSelectionParameters().disabledTypes.add(1);
        click(controls.audioTrackSelectionAdapter, 22);
        assertEquals("Auto", controls.settingsAdapter.subTexts[1]);
        // The text track adapter click drops every override and disabled type and turns text
        // auto-selection off.
        click(new TextTrackSelectionAdapter(controls), 24);
        TrackSelectionSettings settings = controls.player.getTrackSelectionParameters();
        assertTrue(settings.overriddenTypes.isEmpty() && settings.disabledTypes.isEmpty() && !settings.textAutoSelection);
        // A row bound to position 0 swaps the settings list to the playback speed adapter, and
        // position 1 swaps it to the audio track adapter.
        SettingsViewHolder row = controls.settingsAdapter.createViewHolder(controls.settingsList, 0);
        controls.settingsAdapter.bindViewHolder(row, 0);
        click(row, 23);
        assertSame(controls.playbackSpeedAdapter, controls.settingsList.getAdapter());
        controls.settingsAdapter.bindViewHolder(row, 1);
        click(row, 23);
        assertSame(controls.audioTrackSelectionAdapter, controls.settingsList.getAdapter());
        // While the settings window is showing, clicking a row that was created but never bound
        // dismisses the window.
        controls.settingsWindow.showAtLocation(activity.getWindow().getDecorView(), 0, 0, 0);
        click(controls.settingsAdapter.createViewHolder(controls.settingsList, 0), 23);
        assertFalse(controls.settingsWindow.isShowing());
    }

    @Test
    public void overflowAndAutoHide() {
        // The icon is made the content view so the manager's delayed hide acts on an attached
        // view.
        activity.setContentView(icon);
        ControlsLayoutManager manager = new ControlsLayoutManager(icon, 1000);
        // The manager branches on the clicked view's id: exo_overflow_show starts the show
        // animator and exo_overflow_hide starts the hide animator.
        icon.setId(R.id.exo_overflow_show);
        click(manager, 25);
        icon.setId(R.id.exo_overflow_hide);
        click(manager, 25);
        assertTrue(manager.overflowShowAnimator.isStarted() && manager.overflowHideAnimator.isStarted());
        // Idling the main looper for the 1000 ms given to the constructor lets the auto-hide run,
        // which leaves the icon GONE.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(View.GONE, icon.getVisibility());
    }
}
