// Stand-in: media audio renderer listener (media3 AudioRendererEventListener, renamed).
package com.audiorender;

public interface AudioEventListener {
  void onAudioDecoderReleased(String name);

  void onAudioTrackInitialized(AudioTrackConfig config);
}
