// Stand-in: the DRM session manager (media3 DefaultDrmSessionManager, renamed).
package com.drm;

import android.os.Looper;

import androidx.media3.common.Format;

import java.util.HashSet;
import java.util.Set;

public final class SessionManager {
  public static final class Session {
    public final Looper looper;
    public final Format format;

    Session(Looper looper, Format format) { this.looper = looper; this.format = format; }
  }

  public final Set<SessionReference> preacquiredReferences = new HashSet<>();
  public int prepareCount;
  public Looper playbackLooper;

  /**
   * Returns a new session with no prepare or looper check, unlike media3.
   */
  public Session acquireSession(Looper looper, Object eventDispatcher, Format format, boolean placeholder) {
    return new Session(looper, format);
  }
}
