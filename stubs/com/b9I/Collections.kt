// Stand-in for Kotlin's collection helpers (renamed): size or default.
package com.b9I

object CollectionsKt {
  @JvmStatic fun collectionSizeOrDefault(items: Iterable<*>, default: Int) = if (items is Collection<*>) items.size else default
}
