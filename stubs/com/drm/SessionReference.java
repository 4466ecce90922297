// Stand-in: a pre-acquired DRM session handle (media internals).
package com.drm;

public final class SessionReference {
  public final SessionManager manager;
  public final Object eventDispatcher;
  public SessionManager.Session session;
  public boolean released;

  public SessionReference(SessionManager manager, Object eventDispatcher) {
    this.manager = manager;
    this.eventDispatcher = eventDispatcher;
  }
}
