// Kotlin's Iterable.contains (renamed, receiver last).
package com.collect;

public final class CollectionUtils {
    public static boolean contains(Object element, Iterable<?> iterable) {
        return kotlin.collections.CollectionsKt.contains(iterable, element);
    }
}
