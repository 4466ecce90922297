// Stand-in for kotlin-reflect's ValueParameterDescriptorImpl (renamed) and its named / sourced declaration parts.
package com.K3U

import com.GVp.FRP
import com.GVp.vxn
import com.GVp.zc4
import com.uuE.iyR

interface QBN {
  val name: com.BRm.i0F
}

interface eMH {
  fun sET(): zc4
}

class fmX(
  @JvmField val owner: FRP, @JvmField val original: vxn?, @JvmField val hwY: Int, override val annotations: com.p4v.Aw6,
  override val name: com.BRm.i0F, @JvmField val type: iyR, private val declaresDefault: Boolean, @JvmField val ybq: Boolean,
  @JvmField val xuc: Boolean, @JvmField val iyR: iyR?, private val source: zc4,
) : vxn, com.E4P.i0F, QBN, eMH {
  fun WTB() = declaresDefault

  override fun sET() = source
}
