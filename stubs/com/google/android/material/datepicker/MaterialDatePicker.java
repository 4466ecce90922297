// Stand-in for Material's MaterialDatePicker (Google Maven, not on Central): the confirm button, the input-mode toggle and the pages.
package com.google.android.material.datepicker;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ViewAnimator;

public class MaterialDatePicker {
    public static final int INPUT_MODE_CALENDAR = 0;
    public static final int INPUT_MODE_TEXT = 1;

    public final Button confirmButton;
    public final CheckBox headerToggleButton;
    public int inputMode;
    public final ViewAnimator pages;
    private final Selector selector;

    public MaterialDatePicker(Context context, Selector selector) {
        this.selector = selector;
        confirmButton = new Button(context);
        headerToggleButton = new CheckBox(context);
        pages = new ViewAnimator(context);
        pages.addView(new View(context));
        pages.addView(new View(context));
    }

    public Selector getDateSelector() {
        return selector;
    }

    // Describes what the toggle switches to.
    public void updateToggleContentDescription(CheckBox toggle) {
        toggle.setContentDescription(toggle.isChecked() ? "calendar" : "text input");
    }

    // Shows the page of the input mode: 0 calendar, 1 text input.
    public void startPickerFragment() {
        pages.setDisplayedChild(inputMode);
    }

    public interface Selector {
        boolean isSelectionComplete();
    }
}
