// Stand-in: the date picker's UTC date helper (Material UtcDates, renamed).
package com.dates;

import java.util.Calendar;
import java.util.TimeZone;

public final class UtcCalendars {
  public static Calendar today() {
    Calendar now = Calendar.getInstance();
    Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    utc.clear();
    utc.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE));
    return utc;
  }
}
