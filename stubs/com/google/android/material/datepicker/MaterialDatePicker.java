// Stand-in for Material's MaterialDatePicker (Google Maven, not on Central) under its shrunk member names.
package com.google.android.material.datepicker;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ViewAnimator;

public class MaterialDatePicker {
    public final Button MMb;
    public final CheckBox ohL;
    public int QAw;
    public final ViewAnimator pages;
    private final Selector selector;

    public MaterialDatePicker(Context context, Selector selector) {
        this.selector = selector;
        MMb = new Button(context);
        ohL = new CheckBox(context);
        pages = new ViewAnimator(context);
        pages.addView(new View(context));
        pages.addView(new View(context));
    }

    public Selector VMM() {
        return selector;
    }

    // Describes what the toggle switches to.
    public void BA8(CheckBox toggle) {
        toggle.setContentDescription(toggle.isChecked() ? "calendar" : "text input");
    }

    // Shows the page of the input mode: 0 calendar, 1 text input.
    public void ioI() {
        pages.setDisplayedChild(QAw);
    }

    public interface Selector {
        boolean Oku();
    }
}
