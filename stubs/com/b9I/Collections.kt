// Stand-in for Kotlin's collection helpers (renamed): size or default.
package com.b9I

object kCI {
  @JvmStatic fun Du8(items: Iterable<*>, default: Int) = if (items is Collection<*>) items.size else default
}
