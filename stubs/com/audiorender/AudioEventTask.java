// Stand-in: a posted audio renderer event (media internals); kind 1 = audio track initialised.
package com.audiorender;

import com.runner.ListenerDispatcher;

public final class AudioEventTask implements Runnable {
  private final ListenerDispatcher dispatcher;
  private final AudioTrackConfig config;
  private final int kind;

  public AudioEventTask(ListenerDispatcher dispatcher, AudioTrackConfig config, int kind) {
    this.dispatcher = dispatcher;
    this.config = config;
    this.kind = kind;
  }

  @Override
  public void run() {
    if (kind == 1) ((AudioEventListener) dispatcher.listener).onAudioTrackInitialized(config);
  }
}
