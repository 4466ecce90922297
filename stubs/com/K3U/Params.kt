// Stand-in for kotlin-reflect's ValueParameterDescriptorImpl (renamed) and its named / sourced declaration parts.
package com.K3U

import com.GVp.CallableDescriptor
import com.GVp.SourceElement
import com.GVp.ValueParameterDescriptor
import com.uuE.KotlinType

interface Named {
  val name: com.BRm.Name
}

interface DeclarationDescriptorWithSource {
  val source: SourceElement
}

class ValueParameterDescriptorImpl(
  @JvmField val owner: CallableDescriptor, @JvmField val original: ValueParameterDescriptor?, override val index: Int,
  override val annotations: com.p4v.Annotations, override val name: com.BRm.Name, @JvmField val type: KotlinType,
  private val declaresDefault: Boolean, override val isCrossinline: Boolean, override val isNoinline: Boolean,
  override val varargElementType: KotlinType?, override val source: SourceElement,
) : ValueParameterDescriptor {
  /**
   * Returns the flag alone; kotlin-reflect also requires the owner's kind to be real.
   */
  override fun declaresDefaultValue() = declaresDefault
}
