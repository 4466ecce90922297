// Stand-in: a parsed RTSP Session header (media internals).
package com.rtsp;

public final class SessionTransport {
  public final String sessionId;
  public final long timeoutMs;

  SessionTransport(String sessionId, long timeoutMs) {
    this.sessionId = sessionId;
    this.timeoutMs = timeoutMs;
  }
}
