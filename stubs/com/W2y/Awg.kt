// Stand-in for an outlined lerp helper (renamed): (a - b) * c + d.
package com.W2y

object Awg {
  @JvmStatic fun mle(a: Float, b: Float, c: Float, d: Float) = (a - b) * c + d
}
