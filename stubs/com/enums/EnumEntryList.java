// Kotlin's EnumEntriesList (renamed): the constants of an enum as a list.
package com.enums;

import java.util.AbstractList;

public final class EnumEntryList extends AbstractList<Enum> {
    private final Enum[] entries;

    public EnumEntryList(Enum[] entries) {
        this.entries = entries;
    }

    public Enum get(int index) {
        return entries[index];
    }

    public int size() {
        return entries.length;
    }
}
