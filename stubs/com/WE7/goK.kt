// Stand-in for Lottie's Utils (renamed): the screen density scale.
package com.WE7

import android.content.res.Resources

object goK {
  @JvmStatic fun bk7() = Resources.getSystem().displayMetrics.density
}
