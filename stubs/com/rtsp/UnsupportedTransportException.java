// Stand-in: the RTSP client's unsupported-transport exception (media internals).
package com.rtsp;

public class UnsupportedTransportException extends RtspRequestException {
  public UnsupportedTransportException(String message) { super(message); }
}
