// Stand-in: the sender half of the RTSP message channel (media internals).
package com.rtsp;

import android.os.Handler;
import android.os.HandlerThread;

import java.io.OutputStream;

public final class ChannelSender {
  public final MessageChannel channel;
  public final OutputStream outputStream;
  public final Handler handler;

  public ChannelSender(MessageChannel channel, OutputStream outputStream) {
    this.channel = channel;
    this.outputStream = outputStream;
    HandlerThread thread = new HandlerThread("RtspSender");
    thread.start();
    handler = new Handler(thread.getLooper());
  }
}
