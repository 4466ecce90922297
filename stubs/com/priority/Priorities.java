// Stand-in for the transport runtime's Priority and its int mapping (renamed).
package com.priority;

public enum Priorities {
    DEFAULT, VERY_LOW, HIGHEST;

    public static Priorities fromValue(int value) {
        return values()[value];
    }
}
