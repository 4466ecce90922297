package com.loader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.runner.TaskRunner;

/** Opens a Uri in a viewer; busy while an open is waiting on the main thread. */
public final class UriLoader {
  public boolean busy;
  private final Context context;

  public UriLoader(Context context) { this.context = context; }

  public void load(Uri uri) {
    busy = true;
    new Handler(Looper.getMainLooper()).post(new TaskRunner(this, uri, 7));
  }

  public void open(Uri uri) {
    context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }
}
