// Stand-in for kotlin-reflect's descriptor types (renamed): classifiers, class kinds, callables, value parameters, sources.
package com.GVp

import com.SAi.MemberScope
import com.uuE.KotlinType

open class ClassifierDescriptor(@JvmField val fqName: String)

enum class ClassKind { CLASS, ENUM_CLASS, INTERFACE }

// A class: its kind, static scope and supertypes.
class ClassDescriptor(fqName: String, @JvmField val kind: ClassKind, val staticScope: MemberScope, private val supertypes: List<KotlinType>) : ClassifierDescriptor(fqName) {
  val defaultType get() = KotlinType(this, supertypes)
}

interface CallableDescriptor

interface ValueParameterDescriptor : com.E4P.Annotated, com.K3U.Named, com.K3U.DeclarationDescriptorWithSource {
  val index: Int
  val isCrossinline: Boolean
  val isNoinline: Boolean
  val varargElementType: KotlinType?

  fun declaresDefaultValue(): Boolean
}

interface SourceElement
