// Stand-in for kotlin-reflect's KotlinType (renamed): a constructor (declaration, supertypes) and type arguments.
package com.uuE

import com.GVp.ClassifierDescriptor

class KotlinType @JvmOverloads constructor(declaration: ClassifierDescriptor, supertypes: Collection<KotlinType> = emptyList(), @JvmField val arguments: List<KotlinType> = emptyList()) {
  val constructor = TypeConstructor(declaration, supertypes)

  class TypeConstructor(val declarationDescriptor: ClassifierDescriptor, val supertypes: Collection<KotlinType>)
}
