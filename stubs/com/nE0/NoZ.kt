// Stand-in for Kotlin's ranges helpers (renamed): coerceIn.
package com.nE0

object NoZ {
  @JvmStatic fun CN3(value: Long, min: Long, max: Long) = value.coerceIn(min, max)
}
