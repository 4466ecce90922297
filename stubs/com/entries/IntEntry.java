// Stand-in for a renamed library entry holding one int.
package com.entries;

public class IntEntry {
    public final int value;

    public IntEntry(int value) {
        this.value = value;
    }
}
