// Stand-in for kotlin-reflect's JVM method and field signatures (renamed): name and descriptor.
package com.VOC

class JvmMethodSignature(@JvmField val name: String, @JvmField val desc: String) : com.Saf.JvmMemberSignature()

class JvmFieldSignature(@JvmField val name: String, @JvmField val desc: String) : com.Saf.JvmMemberSignature()
