// Stand-in for a renamed library ImmutableList.of: an unmodifiable one-value list.
package com.ranges;

import java.util.Collections;
import java.util.List;

public final class ValueList {
    public static <T> List<T> of(T value) {
        return Collections.singletonList(value);
    }
}
