package com.download;

import android.os.Handler;
import android.os.Looper;

import com.runner.TaskRunner;

/** A pending download result, settled on the main thread with its payload or an error message. */
public final class DownloadTask {
  public Object result;
  public String error;
  private final Handler main = new Handler(Looper.getMainLooper());

  public void succeed(Object payload) { main.post(new TaskRunner(this, payload, -1)); }

  public void failWith(String message) { main.post(new TaskRunner(this, message, 28)); }

  public void complete(Object payload) { result = payload; }

  public void fail(String message) { error = message; }
}
