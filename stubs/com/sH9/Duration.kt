// Stand-in for Kotlin's Duration class-init holders (renamed), read by the duration helpers.
package com.sH9

object zf3 {
  @JvmField val yHo = Unit
}

object AQA {
  @JvmField val zf3 = Unit
}
