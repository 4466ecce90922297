// Stand-in for kotlin's listOf(element) under a renamed name.
package com.lists;

public final class Lists {
    public static java.util.List<Object> of(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
