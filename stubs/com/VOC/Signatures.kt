// Stand-in for kotlin-reflect's JVM method and field signatures (renamed): name and descriptor.
package com.VOC

class mle(@JvmField val i0F: String, @JvmField val h3s: String) : com.Saf.bk7()

class sET(@JvmField val i0F: String, @JvmField val h3s: String) : com.Saf.bk7()
