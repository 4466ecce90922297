// Stand-in: easyfloat's floating-window builder (internals): adds its view to the window manager.
package com.floatwindow;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

public final class FloatWindowHelper {
  private final Context context;
  public final View view;

  public FloatWindowHelper(Context context, View view) {
    this.context = context;
    this.view = view;
  }

  public boolean create() {
    try {
      ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
          .addView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY));
      return true;
    } catch (RuntimeException e) {
      return false;
    }
  }
}
