// Stand-in for Material's password-toggle end icon (renamed): the icon is selected while the text shows.
package com.input;

import android.view.View;
import android.widget.EditText;

public class PasswordInputField {
    public EditText textView;
    private final View endIcon;

    public PasswordInputField(EditText textView, View endIcon) {
        this.textView = textView;
        this.endIcon = endIcon;
    }

    public void refreshState() {
        endIcon.setSelected(textView.getTransformationMethod() == null);
    }
}
