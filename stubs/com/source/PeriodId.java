// Stand-in: media media period id (media3 MediaPeriodId, renamed).
package com.source;

import java.util.Objects;

public final class PeriodId {
  public final Object uid;
  public final int adGroupIndex;

  public PeriodId(Object uid, int adGroupIndex) {
    this.uid = uid;
    this.adGroupIndex = adGroupIndex;
  }

  public boolean isAd() { return adGroupIndex != -1; }

  @Override
  public boolean equals(Object o) {
    // Media3 also compares ad index and window sequence number here.
    return o instanceof PeriodId && uid.equals(((PeriodId) o).uid) && adGroupIndex == ((PeriodId) o).adGroupIndex;
  }

  @Override
  public int hashCode() { return Objects.hash(uid, adGroupIndex); }
}
