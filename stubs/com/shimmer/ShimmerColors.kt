// Stand-in for a skeleton-loading library's mask and shimmer colours under a renamed package.
package com.shimmer

class ShimmerColors(@JvmField val maskColor: Int, @JvmField val shimmerColor: Int)
