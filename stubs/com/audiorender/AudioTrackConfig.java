// Stand-in: media audio track configuration (media internals).
package com.audiorender;

public final class AudioTrackConfig {
}
