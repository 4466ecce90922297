// Stand-in for Kotlin's DurationUnit (renamed): each unit with its java.util.concurrent TimeUnit.
package com.sH9;

import java.util.concurrent.TimeUnit;

public enum bk7 {
    NANOSECONDS(TimeUnit.NANOSECONDS), MILLISECONDS(TimeUnit.MILLISECONDS);

    private final TimeUnit unit;

    bk7(TimeUnit unit) {
        this.unit = unit;
    }

    public TimeUnit getTimeUnit$kotlin_stdlib() {
        return unit;
    }
}
