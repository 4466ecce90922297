// Stand-in: Material's date-text watcher (DateFormatTextWatcher, obfuscated); zf3 = invalid-date hook.
package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

public class i0F {
  public final TextInputLayout UUF;
  public final DateFormat yHo;

  public i0F(TextInputLayout layout, DateFormat format) {
    UUF = layout;
    yHo = format;
  }

  public void zf3() {}
}
