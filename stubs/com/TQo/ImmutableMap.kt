// Stand-in for an immutable-map library (renamed): the empty map.
package com.TQo

object ImmutableMap {
  @JvmStatic fun of(): Map<Any?, Any?> = emptyMap()
}
