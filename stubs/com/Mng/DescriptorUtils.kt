// Stand-in for kotlin-reflect's DescriptorUtils (renamed): is a classifier a class of the kind.
package com.Mng

import com.GVp.ClassDescriptor
import com.GVp.ClassKind
import com.GVp.ClassifierDescriptor

object DescriptorUtils {
  @JvmStatic fun isKindOf(classifier: ClassifierDescriptor, kind: ClassKind) = classifier is ClassDescriptor && classifier.kind == kind
}
