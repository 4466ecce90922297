// Stand-in: the RTSP client's immutable header set (media3 RtspHeaders, renamed).
package com.rtsp;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.rtspcore.HeaderListBuilder;

import java.util.List;

public final class RtspHeaders {
  private static final List<String> NAMES = List.of("Accept", "Authorization", "CSeq", "Location", "Public", "Range",
      "RTP-Info", "Session", "Transport", "User-Agent", "WWW-Authenticate");
  public final ImmutableListMultimap<String, String> values;

  public RtspHeaders(HeaderListBuilder builder) { values = builder.values.build(); }

  public String get(String name) {
    ImmutableList<String> v = values.get(canonicalName(name));
    // Gives the first value; media3's RtspHeaders.get gives the most recent one, the last one
    // added.
    return v.isEmpty() ? null : (String) v.get(0);
  }

  public static String canonicalName(String name) {
    for (String n : NAMES) if (n.equalsIgnoreCase(name)) return n;
    return name;
  }
}
