// Stand-in: a player message to a target (media3 PlayerMessage, renamed).
package com.player;

public final class QueuedMessage {
  public interface Target {
    void handleMessage(int type, Object content) throws PlaybackFailure;
  }

  public final Target target;
  public final int type;
  public final Object content;
  public boolean processed, delivered;

  /**
   * Unlike media3's PlayerMessage, there is no send(), sender or looper.
   */
  public QueuedMessage(Target target, int type, Object content) {
    this.target = target;
    this.type = type;
    this.content = content;
  }

  public synchronized void markProcessed(boolean delivered) {
    this.delivered |= delivered;
    processed = true;
    notifyAll();
  }
}
