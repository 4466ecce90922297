// Stand-in for Lottie's animatable values (renamed) and the descriptor library's annotated declaration.
package com.E4P

class BaseAnimatableValue(@JvmField val kind: Int, @JvmField val keyframes: List<*>)

class AnimatableFloatValue(@JvmField val keyframes: List<*>, @JvmField val kind: Int)

interface Annotated {
  val annotations: com.p4v.Annotations
}
