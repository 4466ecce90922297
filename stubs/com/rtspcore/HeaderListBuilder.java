// Stand-in: the RTSP header builder (media3 RtspHeaders.Builder, renamed).
package com.rtspcore;

import com.rtsp.RtspHeaders;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class HeaderListBuilder {
  public final LinkedHashMap<String, List<String>> map = new LinkedHashMap<>();

  public HeaderListBuilder(int expected) {}

  public HeaderListBuilder(String userAgent, String sessionId, int cseq) {
    add("User-Agent", userAgent);
    add("CSeq", String.valueOf(cseq));
    if (sessionId != null) add("Session", sessionId);
  }

  public HeaderListBuilder add(String name, String value) {
    map.computeIfAbsent(RtspHeaders.canonicalName(name.trim()), k -> new ArrayList<>()).add(value.trim());
    return this;
  }

  public HeaderListBuilder addAllLines(List<?> lines) {
    for (Object line : lines) {
      String[] p = line.toString().split(":\\s?", 2);
      if (p.length == 2) add(p[0], p[1]);
    }
    return this;
  }
}
