// The code model's "no entry" sentinel (renamed internals).
package com.entries;

public final class Entries {
    public static final Entry NONE = new Entry() {
    };
}
