// Stand-in: the RTSP Range header timing (media3 RtspSessionTiming, renamed).
package com.rtsp;

import com.mediacore.ParsingException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PlaybackRange {
  public static final PlaybackRange DEFAULT = new PlaybackRange(0);
  private static final Pattern NPT = Pattern.compile("npt=([.\\d]+|now)\\s?-\\s?([.\\d]+)?");
  public final long startTimeMs;

  private PlaybackRange(long startTimeMs) { this.startTimeMs = startTimeMs; }

  public static PlaybackRange parse(String range) throws ParsingException {
    Matcher m = NPT.matcher(range);
    if (!m.matches()) throw ParsingException.createForMalformedManifest(range, null);
    // Drops the end time, which media3's parser also reads.
    return new PlaybackRange(m.group(1).equals("now") ? 0 : (long) (Double.parseDouble(m.group(1)) * 1000));
  }
}
