// Stand-in for Material's submit end icon (renamed): sends the field's done action.
package com.input;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public class SubmitInputField {
    private final TextView field;

    public SubmitInputField(TextView field) {
        this.field = field;
    }

    public void submit() {
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }
}
