package com.setup;

/** Signals a waiting caller that setup is done. */
public interface ReadyCallback {
  void onReady();
}
