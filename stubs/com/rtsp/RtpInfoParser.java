// Stand-in: RTP-Info header parser (media3 RtspTrackTiming, renamed); one attribute map per track.
package com.rtsp;

import android.net.Uri;

import com.google.common.collect.ImmutableList;
import com.mediacore.ParsingException;

import java.util.HashMap;
import java.util.Map;

public final class RtpInfoParser {
  public static ImmutableList parse(String rtpInfo, Uri sessionUri) throws ParsingException {
    ImmutableList.Builder<Object> out = ImmutableList.builderWithExpectedSize(2);
    for (String track : rtpInfo.split(",\\s*")) {
      Map<String, String> a = new HashMap<>();
      for (String pair : track.split(";")) {
        String[] kv = pair.trim().split("=", 2);
        // Keeps values as strings; media3 parses seq and rtptime as numbers and fails on bad ones.
        if (kv.length == 2) a.put(kv[0], kv[1]);
      }
      if (!a.containsKey("url") || !a.containsKey("seq") && !a.containsKey("rtptime")) {
        throw ParsingException.createForMalformedManifest(track, null);
      }
      a.computeIfPresent("url", (k, u) -> u.contains("://") ? u : sessionUri + "/" + u);
      out.add(a);
    }
    return out.build();
  }
}
