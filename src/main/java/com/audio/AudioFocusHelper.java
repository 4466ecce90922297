package com.audio;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import com.runner.TaskRunner;
import com.setup.ReadyCallback;

/** Process-wide AudioManager, fetched on the main thread before the waiting callback runs. */
public final class AudioFocusHelper {
  public static AudioManager audioManager;

  public static void init(Context context, ReadyCallback ready) { new Handler(Looper.getMainLooper()).post(new TaskRunner(context, ready, 12)); }
}
