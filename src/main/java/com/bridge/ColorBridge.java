package com.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.runner.TaskRunner;

/** Web page bridge: the page sends a colour string and the status bar takes it on the main thread. */
public final class ColorBridge {
  public final Activity activity;

  public ColorBridge(Activity activity) { this.activity = activity; }

  @JavascriptInterface
  public void setStatusBarColor(String color) { new Handler(Looper.getMainLooper()).post(new TaskRunner(this, color, 6)); }
}
