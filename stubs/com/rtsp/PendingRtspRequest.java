// Stand-in: a sent RTSP request awaiting its response (media3 RtspRequest, renamed).
package com.rtsp;

import android.net.Uri;

public final class PendingRtspRequest {
  public final Uri uri;
  public final int method;
  public final RtspHeaders headers;

  public PendingRtspRequest(Uri uri, int method, RtspHeaders headers) {
    this.uri = uri;
    this.method = method;
    this.headers = headers;
  }
}
