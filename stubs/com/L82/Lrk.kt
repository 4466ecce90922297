// Stand-in for the androidx ViewGroup compat call (renamed): ViewGroup.suppressLayout.
package com.L82

import android.view.ViewGroup

object Lrk {
  @JvmStatic fun AQA(group: ViewGroup, suppress: Boolean) = group.suppressLayout(suppress)
}
