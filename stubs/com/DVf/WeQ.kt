// Stand-in for Kotlin's text helpers (renamed).
package com.DVf

object WeQ {
  @JvmStatic fun Awg(text: CharSequence, other: CharSequence, ignoreCase: Boolean) = text.contains(other, ignoreCase)
}
