// Stand-in for the toast library's request parameters (renamed): the text to show.
package com.CBa

class ToastParams(@JvmField val kind: Int) {
  @JvmField var text: CharSequence? = null
}
