// Stand-in for kotlin-reflect's DescriptorUtils (renamed): is a classifier a class of the kind.
package com.Mng

import com.GVp.ZIX
import com.GVp.h3s

object i0F {
  @JvmStatic fun WeQ(classifier: ZIX, kind: h3s) = classifier is com.GVp.i0F && classifier.kind == kind
}
