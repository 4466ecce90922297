// Stand-in for Material's clear-text end icon (renamed): the icon shows only while there is text.
package com.input;

import android.view.View;
import android.widget.EditText;

public class ClearableInputField {
    public EditText editText;
    private final View endIcon;

    public ClearableInputField(EditText editText, View endIcon) {
        this.editText = editText;
        this.endIcon = endIcon;
    }

    public void refreshState() {
        endIcon.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
