// Stand-in: Material's date-text watcher (DateFormatTextWatcher); onInvalidDate = invalid-date hook.
package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

public class DateFormatTextWatcher {
  public final TextInputLayout textInputLayout;
  public final DateFormat dateFormat;

  public DateFormatTextWatcher(TextInputLayout layout, DateFormat format) {
    textInputLayout = layout;
    dateFormat = format;
  }

  public void onInvalidDate() {}
}
