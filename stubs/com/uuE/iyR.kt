// Stand-in for kotlin-reflect's KotlinType (renamed): a constructor (declaration, supertypes) and type arguments.
package com.uuE

import com.GVp.ZIX

class iyR @JvmOverloads constructor(declaration: ZIX, supertypes: Collection<iyR> = emptyList(), @JvmField val arguments: List<iyR> = emptyList()) {
  private val constructor = Constructor(declaration, supertypes)

  fun dx8() = constructor

  class Constructor(private val declaration: ZIX, private val supertypes: Collection<iyR>) {
    fun zf3() = declaration

    fun AQA() = supertypes
  }
}
