// Stand-in for an outlined string-builder helper (renamed): three parts appended.
package com.AC2

object zf3 {
  @JvmStatic fun usA(a: String, b: String, c: String): StringBuilder = StringBuilder(a).append(b).append(c)
}
