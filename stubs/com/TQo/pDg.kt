// Stand-in for an immutable-map library (renamed): the empty map.
package com.TQo

object pDg {
  @JvmStatic fun zzd(): Map<Any?, Any?> = emptyMap()
}
