// Stand-in: SDP parser (media3 SessionDescriptionParser, renamed); type letter -> values.
package com.rtsp;

import com.google.common.collect.ImmutableListMultimap;
import com.mediacore.ParsingException;

public final class SdpParser {
  /**
   * Returns raw type-to-value lines, whereas media3 builds a SessionDescription and checks its
   * required fields.
   */
  public static ImmutableListMultimap<String, String> parse(String sdp) throws ParsingException {
    ImmutableListMultimap.Builder<String, String> m = ImmutableListMultimap.builder();
    for (String line : sdp.split("\r?\n")) {
      if (line.isEmpty()) continue;
      if (line.length() < 3 || line.charAt(1) != '=') throw ParsingException.createForMalformedManifest(line, null);
      m.put(line.substring(0, 1), line.substring(2).trim());
    }
    return m.build();
  }
}
