// Stand-in for kotlin-reflect's KotlinBuiltIns (renamed): is a type Any.
package com.RuQ

import com.uuE.KotlinType

object KotlinBuiltIns {
  @JvmStatic fun isAny(type: KotlinType) = type.constructor.declarationDescriptor.fqName == "kotlin.Any"
}
