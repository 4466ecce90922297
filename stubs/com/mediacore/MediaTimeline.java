// Stand-in: media timeline (media3 Timeline, renamed): period uid -> offset in window.
package com.mediacore;

import java.util.LinkedHashMap;
import java.util.Map;

public class MediaTimeline {
  public final Map<Object, Long> periodOffsetsUs = new LinkedHashMap<>();

  public boolean isEmpty() { return periodOffsetsUs.isEmpty(); }

  public PeriodInfo getPeriod(Object uid, PeriodInfo period) {
    period.positionInWindowUs = periodOffsetsUs.get(uid);
    return period;
  }
}
