// Stand-in: the RTSP client's playback exception (media3 RtspPlaybackException, renamed).
package com.rtsp;

import java.io.IOException;

public class RtspRequestException extends IOException {
  public RtspRequestException(String message) { super(message); }

  public RtspRequestException(Throwable cause) { super(cause); }
}
