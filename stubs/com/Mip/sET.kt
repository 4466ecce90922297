// Stand-in for kotlin-reflect's module and built-ins lookup (renamed): owner -> module -> built-ins -> array element type.
package com.Mip

import com.GVp.FRP
import com.uuE.iyR

object sET {
  @JvmStatic fun ZIX(owner: FRP) = Module

  object Module {
    fun Aw6() = BuiltIns
  }

  object BuiltIns {
    fun goK(arrayType: iyR) = arrayType.arguments.firstOrNull()
  }
}
