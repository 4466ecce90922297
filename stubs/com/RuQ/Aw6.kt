// Stand-in for kotlin-reflect's KotlinBuiltIns (renamed): is a type Any.
package com.RuQ

import com.uuE.iyR

object Aw6 {
  @JvmStatic fun FRP(type: iyR) = type.dx8().zf3().fqName == "kotlin.Any"
}
