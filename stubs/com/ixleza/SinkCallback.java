// Stand-in: the audio renderer's audio-sink listener (media internals).
package com.ixleza;

public final class SinkCallback {
  public final Object renderer;

  public SinkCallback(Object renderer) { this.renderer = renderer; }
}
