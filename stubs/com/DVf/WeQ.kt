// Stand-in for Kotlin's text helpers (renamed).
package com.DVf

object WeQ {
  @JvmStatic fun Awg(text: CharSequence, other: CharSequence, ignoreCase: Boolean) = text.contains(other, ignoreCase)
  @JvmStatic fun Oqg(text: String): CharSequence = text.trim()
  @JvmStatic fun fy1(text: String) = text.isBlank()
}
