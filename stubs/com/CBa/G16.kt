// Stand-in for the toast library's request parameters (renamed): the text to show.
package com.CBa

class G16(@JvmField val kind: Int) {
  @JvmField var yHo: CharSequence? = null
}
