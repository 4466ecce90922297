/*
 * Routes clicks from many views through one listener: the constructor stores a target object and
 * an integer kind, and onClick casts the target to the type that kind expects and runs that kind's
 * action. The actions close activities, dialogs and sheets, edit input fields, navigate by route
 * URIs, start load-more in a list, and change media player controls and track selection. Kinds 0
 * to 28 each have a case, and any other value falls to the default, which expects a
 * ClosingDialogPage. The caller must pair each kind with a target of the matching type, or the
 * cast throws ClassCastException when the view is clicked.
 */
package com.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

import com.c.update.UpdateInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.clickhandlers.ObserverCallback;
import com.clickhandlers.ToggleClickHandler;
import com.dialog.ActionDialog;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.input.ClearableInputField;
import com.input.PasswordInputField;
import com.input.SubmitInputField;
import com.kkdyC1V251011.T090045.R;
import com.loadmore.LoadMoreAdapter;
import com.loadmore.LoadMoreState;
import com.mediaplayer.TrackPlayer;
import com.menus.MenuDialog;
import com.navigator.Navigator;
import com.pages.ClosingDialogPage;
import com.pages.ClosingPage;
import com.playercontrols.ControlsLayoutManager;
import com.playercontrols.SettingsViewHolder;
import com.popup.PopupController;
import com.prompts.PromptDialog;
import kotlin.reflect.KProperty;
import com.routing.RouteOptions;
import com.solrenix.film.sb.ui.PlayActivity;
import com.solrenix.film.sb.ui.SbWebActivity;
import com.solrenix.film.sb.ui.SecurityConfirmActivity;
import com.solrenix.film.sb.ui.SecurityPhoneActivity;
import com.solrenix.film.sb.ui.SecuritySettingActivity;
import com.solrenix.film.sb.ui.TradeResultActivity;
import com.solrenix.film.sb.ui.TradeWayDetailActivity;
import com.solrenix.film.sb.widget.ext.SbLoadMoreLineView;
import com.solrenix.film.video.ui.shelf.DownloadActivity;
import com.solrenix.film.video.widget.component.XuVodTitleView;
import kotlin.sequences.SequencesKt;
import com.sheet.DismissibleSheet;
import com.viewparents.ParentFunction;

import java.util.Iterator;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.util.PlayerUtils;

// Shared click listener; kind selects which target and action the click is routed to.
public final class ClickRouter implements android.view.View.OnClickListener {
    /**
     * Chooses the switch case in onClick, from 0 to 28; every other value runs the default branch.
     */
    public final int kind;
    /**
     * Its type must match kind, because each case casts it without checking.
     */
    public final Object target;

    /**
     * The argument order is target first and kind second.
     */
    public ClickRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        // Held in a local variable because case 20 reassigns it to the adapter it finds.
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                XuVodTitleView xuVodTitleView = (XuVodTitleView) obj;
                // Does nothing unless an Activity is found from the view's context, the control
                // wrapper is set and the player is full screen.
                android.app.Activity scanForActivity = PlayerUtils.scanForActivity(xuVodTitleView.getContext());
                if (scanForActivity != null) {
                    ControlWrapper controlWrapper = xuVodTitleView.controlWrapper;
                    if (controlWrapper == null) {
                        return;
                    }
                    if (controlWrapper.isFullScreen()) {
                        // Portrait is requested before full screen is stopped.
                        scanForActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        // Reads the field again instead of reusing the local, and checks it for
                        // null a second time.
                        ControlWrapper currentWrapper = xuVodTitleView.controlWrapper;
                        if (currentWrapper != null) {
                            currentWrapper.stopFullScreen();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ActionDialog actionDialog = (ActionDialog) obj;
                // A null action still dismisses the dialog; a non-null one runs before the
                // dismiss.
                Function0 action = actionDialog.onAction;
                if (action != null) {
                    action.invoke();
                }
                actionDialog.dismiss();
                return;
            case 2:
                ((com.wgw.photo.preview.PreviewCloser) obj).preview.close();
                return;
            case 3:
                DismissibleSheet dismissibleSheet = (DismissibleSheet) obj;
                // A sheet that is not cancelable ignores the click.
                if (dismissibleSheet.cancelable) {
                    dismissibleSheet.cancel();
                    return;
                }
                return;
            case 4:
                MaterialDatePicker materialDatePicker = (MaterialDatePicker) obj;
                // The confirm button's enabled state follows whether the current selection is
                // complete, checked before the mode switch.
                materialDatePicker.confirmButton.setEnabled(materialDatePicker.getDateSelector().isSelectionComplete());
                materialDatePicker.headerToggleButton.toggle();
                // Switches input mode: any mode other than text becomes text, and text becomes
                // calendar.
                materialDatePicker.inputMode = materialDatePicker.inputMode != MaterialDatePicker.INPUT_MODE_TEXT ? MaterialDatePicker.INPUT_MODE_TEXT : MaterialDatePicker.INPUT_MODE_CALENDAR;
                materialDatePicker.updateToggleContentDescription(materialDatePicker.headerToggleButton);
                // Restarts the picker fragment so it shows the newly chosen mode.
                materialDatePicker.startPickerFragment();
                return;
            case 5:
                ((PlayActivity) obj).finish();
                return;
            case 6:
                PopupController popupController = (PopupController) obj;
                // prepareClose runs before close(true).
                popupController.prepareClose();
                popupController.close(true);
                return;
            case 7:
                ((SbWebActivity) obj).finish();
                return;
            case 8:
                SecurityConfirmActivity securityConfirmActivity = (SecurityConfirmActivity) obj;
                securityConfirmActivity.getClass();
                KProperty phoneCodeProperty = SecurityConfirmActivity.delegatedProperties[0];
                // The route is built from the phone code read through the delegated property at
                // index 0; for example, a code of 86 gives sb/security_setting?phoneCode=86.
                String route = Intrinsics.stringPlus("sb/security_setting?phoneCode=", securityConfirmActivity.phoneCodeDelegate.getValue(securityConfirmActivity, phoneCodeProperty));
                Bundle bundle = new Bundle();
                Uri uri = Uri.parse(route);
                Navigator.navigate(securityConfirmActivity, uri, bundle, null, RouteOptions.forUri(uri, "parse(...)"));
                // Finished after navigate, so the next screen is requested before this one closes.
                securityConfirmActivity.finish();
                return;
            case 9:
                ((SecurityPhoneActivity) obj).finish();
                return;
            case 10:
                Bundle phoneBundle = new Bundle();
                Uri phoneUri = Uri.parse("sb/security_phone");
                RouteOptions extras = RouteOptions.forUri(phoneUri, "parse(...)");
                Activity activity = (SecuritySettingActivity) obj;
                // Same navigate-then-finish order as case 8, with a fixed route and no query.
                Navigator.navigate(activity, phoneUri, phoneBundle, null, extras);
                activity.finish();
                return;
            case 11:
                ((TradeResultActivity) obj).finish();
                return;
            case 12:
                ((TradeWayDetailActivity) obj).finish();
                return;
            case 13:
                ClearableInputField clearableInputField = (ClearableInputField) obj;
                EditText editText = clearableInputField.editText;
                // With no EditText the click does nothing, and refreshState is skipped.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // Runs after clearing, so the field's state reflects the empty text.
                    clearableInputField.refreshState();
                    return;
                }
                return;
            case 14:
                ((SubmitInputField) obj).submit();
                return;
            case 15:
                PasswordInputField passwordInputField = (PasswordInputField) obj;
                TextView textView = passwordInputField.textView;
                if (textView != null) {
                    // The cursor position is saved before the transformation is swapped and
                    // restored after it; getSelectionEnd returns -1 when there is no selection, so
                    // the restore is skipped then.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentTextView = passwordInputField.textView;
                    // Masked text becomes plain. Any other transformation, including none, becomes
                    // masked.
                    if (currentTextView != null && (currentTextView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordInputField.textView.setTransformationMethod(null);
                    } else {
                        passwordInputField.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordInputField.textView.setSelection(selectionEnd);
                    }
                    passwordInputField.refreshState();
                    return;
                }
                return;
            case 16:
                // Throws if the clicked view is null before the handler is called.
                Intrinsics.checkNotNull(view);
                ((ToggleClickHandler) obj).handleClick(view, true);
                return;
            case 17:
                ((ObserverCallback) obj).onViewClick(view);
                return;
            case 18:
                ((PromptDialog) obj).dismiss();
                return;
            case 19:
                // The context comes from the clicked view, because the target here is the
                // UpdateInfo that supplies the URL.
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                String webUrl = ((UpdateInfo) obj).getWebUrl();
                Bundle webBundle = new Bundle();
                Uri webUri = Uri.parse(webUrl);
                Navigator.navigate(context, webUri, webBundle, null, RouteOptions.forUri(webUri, "parse(...)"));
                return;
            case 20:
                SbLoadMoreLineView sbLoadMoreLineView = (SbLoadMoreLineView) obj;
                // Walks the parent chain starting from getVText()'s parent, with each next parent
                // produced by ParentFunction. The loop does not stop at the first RecyclerView and
                // checks every ancestor it yields.
                Iterator it = SequencesKt.generateSequence(sbLoadMoreLineView.getVText().getParent(), ParentFunction.INSTANCE).iterator();
                while (it.hasNext()) {
                    ViewParent viewParent = (ViewParent) it.next();
                    if (viewParent instanceof RecyclerView) {
                        RecyclerView.Adapter adapter = ((RecyclerView) viewParent).getAdapter();
                        // A RecyclerView whose adapter is not a LoadMoreAdapter sets obj to null
                        // and is skipped.
                        obj = adapter instanceof LoadMoreAdapter ? (LoadMoreAdapter) adapter : null;
                        if (obj != null) {
                            LoadMoreState loadMoreState = ((LoadMoreAdapter) obj).loadMoreState;
                            // The loading flag blocks repeat requests: it is set before the
                            // callback runs, so a second click during a load does nothing.
                            if (!loadMoreState.loading) {
                                ((LoadMoreAdapter) obj).notifyLoadState(0, true);
                                loadMoreState.loading = true;
                                loadMoreState.callback.onLoadMore();
                            }
                        }
                    }
                }
                return;
            case 21:
                PlayerControlView playerControlView = (PlayerControlView) obj;
                // Passes the negated current flag, so each click flips full screen on or off.
                playerControlView.updateIsFullscreen(!playerControlView.isFullScreen);
                return;
            case 22:
                PlayerControlView autoControlView = ((androidx.media3.ui.AudioTrackSelectionAdapter) obj).controlView;
                TrackPlayer autoPlayer = autoControlView.player;
                // Acts only when a player is attached and reports command 29 as available;
                // otherwise the click is ignored and the settings window stays open.
                if (autoPlayer != null && autoPlayer.isCommandAvailable(29)) {
                    com.mediaplayer.TrackSelectionSettings autoParameters = autoControlView.player.getTrackSelectionParameters();
                    TrackPlayer currentPlayer = autoControlView.player;
                    // Clears overrides of track type 1 and re-enables that type, leaving selection
                    // to the player's defaults.
                    currentPlayer.setTrackSelectionParameters(autoParameters.buildUpon().clearOverridesOfType(1).enableTrackType(1).build());
                    String string = autoControlView.getResources().getString(R.string.exo_track_selection_auto);
                    // Index 1 is the settings row that case 23 uses to open the audio track list,
                    // so that row's subtitle now shows the auto label.
                    autoControlView.settingsAdapter.subTexts[1] = string;
                    autoControlView.settingsWindow.dismiss();
                    return;
                }
                return;
            case 23:
                SettingsViewHolder settingsViewHolder = (SettingsViewHolder) obj;
                // Rows 0 and 1 each open their own sub-list at settingsButton. Any other row just
                // dismisses.
                int bindingAdapterPosition = settingsViewHolder.getBindingAdapterPosition();
                PlayerControlView settingsControlView = settingsViewHolder.controlView;
                View anchorView = settingsControlView.settingsButton;
                if (bindingAdapterPosition == 0) {
                    // getClass() on the anchor throws NullPointerException if settingsButton is
                    // null, before the window is shown.
                    anchorView.getClass();
                    settingsControlView.displaySettingsWindow(settingsControlView.playbackSpeedAdapter, anchorView);
                    return;
                } else if (bindingAdapterPosition == 1) {
                    anchorView.getClass();
                    settingsControlView.displaySettingsWindow(settingsControlView.audioTrackSelectionAdapter, anchorView);
                    return;
                } else {
                    settingsControlView.settingsWindow.dismiss();
                    return;
                }
            case 24:
                PlayerControlView textControlView = ((androidx.media3.ui.TextTrackSelectionAdapter) obj).controlView;
                TrackPlayer textPlayer = textControlView.player;
                if (textPlayer != null && textPlayer.isCommandAvailable(29)) {
                    com.mediaplayer.TrackSelectionSettings textParameters = textControlView.player.getTrackSelectionParameters();
                    // Clears overrides of track type 3 and drops text auto-selection, the
                    // preferred text language and the preferred text role. Unlike case 22, no
                    // settings subtitle is updated.
                    textControlView.player.setTrackSelectionParameters(textParameters.buildUpon().clearOverridesOfType(3).disableTextAutoSelection().clearPreferredTextLanguage().clearPreferredTextRole().build());
                    textControlView.settingsWindow.dismiss();
                    return;
                }
                return;
            case 25:
                ControlsLayoutManager controlsLayoutManager = (ControlsLayoutManager) obj;
                // Hide callbacks are reset on every click, even when the view's id matches neither
                // overflow button.
                controlsLayoutManager.resetHideCallbacks();
                if (view.getId() == R.id.exo_overflow_show) {
                    // The show and hide animators are chosen by the clicked view's id.
                    controlsLayoutManager.overflowShowAnimator.start();
                    return;
                } else if (view.getId() == R.id.exo_overflow_hide) {
                    controlsLayoutManager.overflowHideAnimator.start();
                    return;
                } else {
                    return;
                }
            case 26:
                ((MenuDialog) obj).dismiss();
                return;
            case 27:
                ((DownloadActivity) obj).finish();
                return;
            case 28:
                ((ClosingPage) obj).getNavigator().navigateBack();
                return;
            default:
                ((ClosingDialogPage) obj).getNavigator().navigateBack();
                return;
        }
    }
}
