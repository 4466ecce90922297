// Stand-in: media video listener wrapper (media internals).
package com.video;

public final class VideoListenerHolder {
  public final Object delegate;

  public VideoListenerHolder(Object delegate) { this.delegate = delegate; }
}
