// Stand-in: the RTSP client's request sender, also its response record (media internals).
package com.messages;

import android.net.Uri;

import com.rtsp.PendingRtspRequest;
import com.rtsp.RtspHeaders;
import com.rtsp.RtspSession;
import com.rtsp.RtspUtil;
import com.rtspcore.HeaderListBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class RtspMessenger {
  public int number;
  public Object headers;
  public Object attachment;
  private PendingRtspRequest last;

  public RtspMessenger(int status, RtspHeaders headers, String body) {
    number = status;
    this.headers = headers;
    attachment = body;
  }

  public RtspMessenger(RtspSession session) { attachment = session; }

  public PendingRtspRequest buildRequest(int method, String sessionId, Map<String, String> extra, Uri uri) {
    RtspSession s = (RtspSession) attachment;
    HeaderListBuilder b = new HeaderListBuilder(s.userAgent, sessionId, number++);
    if (s.authInfo != null && s.userInfo != null) b.add("Authorization", s.authInfo.header(s.userInfo, uri, method));
    extra.forEach(b::add);
    return new PendingRtspRequest(uri, method, new RtspHeaders(b));
  }

  public void send(PendingRtspRequest r) {
    RtspSession s = (RtspSession) attachment;
    // Stores the request without checking that its CSeq is free; media3's sender fails a state
    // check when a request with that CSeq is still pending.
    s.pendingRequests.append(Integer.parseInt(r.headers.get("CSeq")), r);
    s.messageChannel.send(RtspUtil.serialize(RtspUtil.methodName(r.method) + " " + r.uri + " RTSP/1.0", r.headers, ""));
    last = r;
  }

  public void retryLastRequest() {
    Map<String, String> kept = new HashMap<>();
    for (String n : last.headers.values.keySet()) {
      if (!Set.of("CSeq", "User-Agent", "Session", "Authorization").contains(n)) kept.put(n, last.headers.get(n));
    }
    send(buildRequest(last.method, ((RtspSession) attachment).sessionId, kept, last.uri));
  }
}
