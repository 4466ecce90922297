// Stand-in: the RTSP client's message channel (media3 RtspMessageChannel, renamed).
package com.rtsp;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.runner.TaskRunner;
import com.shared.CallbackHolder;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class MessageChannel {
  public final CallbackHolder listener;
  public final ChannelSender sender;
  public boolean closed;

  public MessageChannel(CallbackHolder listener, OutputStream out) {
    this.listener = listener;
    // Starts the sender thread at construction; media3 does so in open(Socket).
    sender = new ChannelSender(this, out);
  }

  public void send(ImmutableList lines) {
    byte[] bytes = Joiner.on(RtspUtil.LINE_BREAK).join(lines).getBytes(StandardCharsets.UTF_8);
    sender.handler.post(new TaskRunner(sender, bytes, lines));
  }
}
