// Stand-in: a renamed media-library pair holder that is also the RTSP message listener and DESCRIBE response.
package com.shared;

import com.media.Diagnostics;
import com.rtsp.RtspSession;

public final class CallbackHolder {
  public final Object first;
  public final Object second;

  public CallbackHolder(Object first, Object second, int kind) {
    this.first = first;
    this.second = second;
  }

  public void onDescribeResponse(CallbackHolder response) {
    ((RtspSession) second).sessionListener.onSessionTimelineUpdated(response.second);
  }

  public void onSendingFailed(Exception e) {
    RtspSession.dispatchError((RtspSession) second, e);
  }

  public void onPauseResponse() {
    RtspSession s = (RtspSession) second;
    Diagnostics.requireState(s.state == 2);
    s.state = 1;
  }
}
