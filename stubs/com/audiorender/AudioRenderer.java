// Stand-in: media audio renderer (media internals).
package com.audiorender;

import com.runner.ListenerDispatcher;

public final class AudioRenderer {
  public final ListenerDispatcher dispatcher;

  public AudioRenderer(ListenerDispatcher dispatcher) { this.dispatcher = dispatcher; }
}
