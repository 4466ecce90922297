// Stand-in: SDP parser (media3 SessionDescriptionParser, renamed); type letter -> values.
package com.rtsp;

import com.collect.FrozenMultimap;
import com.mediacore.ParsingException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SdpParser {
  public static FrozenMultimap parse(String sdp) throws ParsingException {
    Map<String, List<String>> m = new LinkedHashMap<>();
    for (String line : sdp.split("\r?\n")) {
      if (line.isEmpty()) continue;
      if (line.length() < 3 || line.charAt(1) != '=') throw ParsingException.createForMalformedManifest(line, null);
      m.computeIfAbsent(line.substring(0, 1), k -> new ArrayList<>()).add(line.substring(2).trim());
    }
    return new FrozenMultimap(m);
  }
}
