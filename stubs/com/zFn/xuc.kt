// Stand-in for Kotlin's reflection factory (renamed): a class reference and its qualified name.
package com.zFn

class xuc {
  fun AQA(type: Class<*>) = Ref(type)

  class Ref(private val type: Class<*>) {
    fun AQA(): String? = type.kotlin.qualifiedName
  }

  companion object {
    @JvmField val zf3 = xuc()
  }
}
