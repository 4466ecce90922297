// Stand-in: media period holder (media3 Timeline.Period, renamed).
package com.mediacore;

public final class PeriodInfo {
  public long positionInWindowUs;
}
