// Stand-in for Kotlin's collection helpers (renamed): zip into pairs, size or default.
package com.b9I

object CN3 {
  @JvmStatic fun Saf(a: List<*>, b: List<*>) = a.zip(b)
}

object kCI {
  @JvmStatic fun Du8(items: Iterable<*>, default: Int) = if (items is Collection<*>) items.size else default
}
