// Stand-in for kotlin-reflect's module and built-ins lookup (renamed): owner -> module -> built-ins -> array element type.
package com.Mip

import com.GVp.CallableDescriptor
import com.uuE.KotlinType

object DescriptorUtilsKt {
  @JvmStatic fun getModule(owner: CallableDescriptor) = ModuleDescriptor

  object ModuleDescriptor {
    val builtIns get() = KotlinBuiltIns
  }

  object KotlinBuiltIns {
    fun getArrayElementType(arrayType: KotlinType) = arrayType.arguments.firstOrNull()
  }
}
