// Stand-in for Kotlin's duration-unit conversion (renamed), saturating on overflow.
package com.ZVU

import com.sH9.bk7

object sET {
  @JvmStatic fun CN3(value: Long, from: bk7, to: bk7) = to.`getTimeUnit$kotlin_stdlib`().convert(value, from.`getTimeUnit$kotlin_stdlib`())
}
