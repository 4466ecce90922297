// Stand-in: the RTSP client's session-info listener (media internals).
package com.rtspcore;

public interface SessionListener {
  void onSessionTimelineUpdated(Object description);

  void onRequestFailed(String message, Throwable cause);
}
