// Stand-in for a renamed library range with its two bounds.
package com.ranges;

public class Bounds {
    private final Object lower, upper;

    public Bounds(Object lower, Object upper) {
        this.lower = lower;
        this.upper = upper;
    }

    public Object lowerBound() {
        return lower;
    }

    public Object upperBound() {
        return upper;
    }
}
