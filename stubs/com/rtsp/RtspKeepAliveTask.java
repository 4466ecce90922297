// Stand-in: the RTSP keep-alive monitor (media internals): an OPTIONS request every interval.
package com.rtsp;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public final class RtspKeepAliveTask implements Runnable {
  public final Handler handler = new Handler(Looper.getMainLooper());
  public boolean started;
  private final RtspSession session;
  private final long intervalMs;

  public RtspKeepAliveTask(RtspSession session, long intervalMs) {
    this.session = session;
    this.intervalMs = intervalMs;
  }

  @Override
  public void run() {
    session.messenger.send(session.messenger.buildRequest(4, session.sessionId, Map.of(), session.uri));
    handler.postDelayed(this, intervalMs);
  }
}
