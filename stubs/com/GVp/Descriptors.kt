// Stand-in for kotlin-reflect's descriptor types (renamed): classifiers, class kinds, callables, value parameters, sources.
package com.GVp

import com.SAi.hiq
import com.uuE.iyR

open class ZIX(@JvmField val fqName: String)

enum class h3s { CLASS, ENUM_CLASS, INTERFACE }

// A class: its kind, static scope and supertypes.
class i0F(fqName: String, @JvmField val kind: h3s, private val staticScope: hiq, private val supertypes: List<iyR>) : ZIX(fqName) {
  val defaultType get() = iyR(this, supertypes)

  fun Du8() = staticScope
}

interface FRP

interface vxn

interface zc4
