// Stand-in: the RTSP header builder (media3 RtspHeaders.Builder, renamed).
package com.rtspcore;

import com.google.common.collect.ImmutableListMultimap;
import com.rtsp.RtspHeaders;

import java.util.List;

public final class HeaderListBuilder {
  public final ImmutableListMultimap.Builder<String, String> values = ImmutableListMultimap.builder();

  public HeaderListBuilder(int expected) {}

  public HeaderListBuilder(String userAgent, String sessionId, int cseq) {
    add("User-Agent", userAgent);
    add("CSeq", String.valueOf(cseq));
    if (sessionId != null) add("Session", sessionId);
  }

  public HeaderListBuilder add(String name, String value) {
    values.put(RtspHeaders.canonicalName(name.trim()), value.trim());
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
