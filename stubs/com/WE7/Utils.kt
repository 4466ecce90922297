// Stand-in for Lottie's Utils (renamed): the screen density scale.
package com.WE7

import android.content.res.Resources

object Utils {
  @JvmStatic fun dpScale() = Resources.getSystem().displayMetrics.density
}
