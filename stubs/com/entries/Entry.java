// A code-model entry (renamed internals).
package com.entries;

public interface Entry {
}
