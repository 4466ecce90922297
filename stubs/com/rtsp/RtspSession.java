// Stand-in: media RTSP client session (media3 RtspClient, renamed).
package com.rtsp;

import android.net.Uri;
import android.util.SparseArray;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.messages.RtspMessenger;
import com.rtspcore.SessionListener;
import com.shared.CallbackHolder;

import java.io.OutputStream;
import java.util.ArrayDeque;

public final class RtspSession {
  public interface PlaybackListener {
    void onPlaybackStarted(long startUs, ImmutableList timings);
  }

  public final SparseArray<PendingRtspRequest> pendingRequests = new SparseArray<>();
  public final RtspMessenger messenger = new RtspMessenger(this);
  public final ArrayDeque<Uri> pendingTracks = new ArrayDeque<>();
  public final SessionListener sessionListener;
  public final PlaybackListener playbackListener;
  public final String userAgent;
  public final MessageChannel messageChannel;
  public int state = -1;
  public Uri uri;
  public String[] userInfo;
  public RtspUtil.AuthInfo authInfo;
  public String sessionId;
  public boolean authRequested;
  public RtspKeepAliveTask keepAlive;
  public long sessionTimeoutMs = 60000, pendingSeekPositionUs = -9223372036854775807L;

  public RtspSession(SessionListener sessionListener, PlaybackListener playbackListener, String userAgent, Uri uri, OutputStream out) {
    this.sessionListener = sessionListener;
    this.playbackListener = playbackListener;
    this.userAgent = userAgent;
    this.uri = RtspUtil.stripUserInfo(uri);
    userInfo = RtspUtil.parseUserInfo(uri);
    messageChannel = new MessageChannel(new CallbackHolder(null, this, 2), out);
  }

  public static void dispatchError(RtspSession session, Throwable e) {
    session.sessionListener.onRequestFailed(String.valueOf(e.getMessage()), e);
  }

  /**
   * An empty queue ends here with nothing sent, and the transport is always TCP interleaved 0-1,
   * whereas RtspClient reports setup as complete and asks each track for its own transport.
   */
  public void continueSetup() {
    Uri track = pendingTracks.poll();
    if (track == null) return;
    state = 0;
    messenger.send(messenger.buildRequest(10, sessionId, ImmutableMap.of("Transport", "RTP/AVP/TCP;unicast;interleaved=0-1"), track));
  }
}
