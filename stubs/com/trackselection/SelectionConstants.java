// Stand-in: a shrunk track-selection class's static marker, read and unused.
package com.trackselection;

public final class SelectionConstants {
    public static int stability;
}
