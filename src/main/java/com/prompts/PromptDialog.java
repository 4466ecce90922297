package com.prompts;

import android.app.Dialog;
import android.content.Context;

// Base of the app's prompt dialogs.
public class PromptDialog extends Dialog {
    public PromptDialog(Context context) {
        super(context);
    }
}
