/*
 * Handles update events in one of two modes, chosen by the variant given at construction. In mode
 * 0 it receives an update agent and, unless the activity is finishing, builds a non-cancelable
 * dialog from a layout, fills in the update text and wires download progress. It also shows only
 * the buttons that the update's force and ignorable flags allow. Any other variant receives a
 * status message, logs it, and shows a long toast when the message is an error. Both modes return
 * Kotlin's Unit.
 */
package com.solvefen;

import android.app.Activity;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.listeners.ClickRouter;
import com.app.main.R;
import com.c.update.UpdateInfo;
import kotlin.jvm.internal.Intrinsics;
import com.function.Callback;
import com.listener.DismissAction;
import com.logging.Logger2;
import kotlin.Unit;
import com.checks.CheckUtils;

public final class UpdatePromptHandler implements Callback {
    /**
     * Selects the branch in invoke; any value other than 0 makes this a message handler.
     */
    public final int variant;
    public final AppCompatActivity activity;

    public UpdatePromptHandler(AppCompatActivity appCompatActivity, int variant) {
        this.variant = variant;
        this.activity = appCompatActivity;
    }

    // Variant 0 shows the update prompt for an agent; any other variant reports a message
    @Override
    public final Object invoke(Object o) {
        switch (this.variant) {
            case 0: {
                // In this mode the argument must be an UpdateAgent; any other type fails the cast
                // with ClassCastException.
                UpdateAgent agent = (UpdateAgent) o;
                Intrinsics.checkNotNullParameter(agent, "agent");
                Activity activity = this.activity;
                // A finishing activity gets no dialog, but Unit is still returned.
                if (!activity.isFinishing()) {
                    UpdateDialog dialog = new UpdateDialog(activity);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setContentView(R.layout.update_prompt_view);
                    dialog.setupWindow();
                    // Every view lookup is null-checked, so a layout that lacks one of these ids
                    // just skips that part.
                    TextView messageView = (TextView) dialog.findViewById(android.R.id.message);
                    UpdateInfo info = agent.info;
                    if (messageView != null) {
                        // Scrolling movement lets a long update description scroll inside the text
                        // view.
                        messageView.setMovementMethod(new ScrollingMovementMethod());
                        messageView.setVerticalScrollBarEnabled(true);
                        messageView.setText(info.getUpdateContent());
                    }
                    TextView progressText = (TextView) dialog.findViewById(android.R.id.text1);
                    ProgressBar progressBar = (ProgressBar) dialog.findViewById(android.R.id.progress);
                    if (progressBar != null) {
                        // Sets the bar's range to 0 through 100.
                        progressBar.setMax(100);
                    }
                    ProgressListener progressListener = new ProgressListener(progressBar, progressText);
                    Downloader downloader = agent.downloader;
                    downloader.listeners.add(progressListener);
                    // The cast requires the view with this id to be a TextView (a Button
                    // qualifies), or it throws.
                    View confirmButton = (TextView) dialog.findViewById(android.R.id.button1);
                    if (confirmButton != null) {
                        confirmButton.setOnClickListener(new UpdateClickListener(dialog, agent));
                    }
                    // Forced updates keep the cancel button hidden, so the user cannot decline.
                    if (!info.isForce()) {
                        View spacer = dialog.findViewById(android.R.id.empty);
                        if (spacer != null) {
                            spacer.setVisibility(View.GONE);
                        }
                        View cancelButton = (TextView) dialog.findViewById(android.R.id.button2);
                        if (cancelButton != null) {
                            cancelButton.setVisibility(View.VISIBLE);
                            cancelButton.setOnClickListener(new ClickRouter(dialog, 18));
                        }
                    }
                    // Ignore is offered only for optional updates flagged as ignorable; for
                    // example, force false with ignorable true shows both cancel and ignore, while
                    // force true shows neither.
                    if (!info.isForce() && info.isIgnorable()) {
                        View ignoreButton = (TextView) dialog.findViewById(android.R.id.button3);
                        if (ignoreButton != null) {
                            ignoreButton.setVisibility(View.VISIBLE);
                            ignoreButton.setOnClickListener(new UpdateClickListener(agent, dialog));
                        }
                    }
                    View webLink = (TextView) dialog.findViewById(android.R.id.hint);
                    if (webLink != null) {
                        // The web link is visible only when the update has a non-empty web URL,
                        // but its click listener is set either way.
                        webLink.setVisibility(CheckUtils.isEmpty(info.getWebUrl()) ? View.GONE : View.VISIBLE);
                        webLink.setOnClickListener(new ClickRouter(info, 19));
                    }
                    // The dismiss action is attached before show, so it covers every way the
                    // dialog can close.
                    dialog.setOnDismissListener(new DismissAction(agent, 6));
                    dialog.show();
                }
                return Unit.INSTANCE;
            }
            default: {
                UpdateMessage message = (UpdateMessage) o;
                Intrinsics.checkNotNullParameter(message, "it");
                Logger2.log(message.getMessage());
                // Every message is logged, but only errors reach the user as a long toast.
                if (message.isError()) {
                    String text = message.getMessage();
                    Toast.makeText(this.activity, text, Toast.LENGTH_LONG).show();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
