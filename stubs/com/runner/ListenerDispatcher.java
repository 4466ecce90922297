// Stand-in: media renderer event dispatcher, audio and video (media internals).
package com.runner;

import android.os.Handler;

public final class ListenerDispatcher {
  public final Object handler;
  public final Object listener;

  public ListenerDispatcher(Handler handler, Object listener) {
    this.handler = handler;
    this.listener = listener;
  }
}
