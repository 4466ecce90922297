// Stand-in for the toast library's facade (renamed): shows toasts once initialised with a context.
package com.XKm

import android.content.Context
import android.widget.Toast
import com.CBa.G16

object CN3 {
  private var app: Context? = null

  @JvmStatic fun init(context: Context) {
    app = context.applicationContext
  }

  @JvmStatic fun iyR() = app != null

  @JvmStatic fun ioI(params: G16) = Toast.makeText(app, params.yHo, Toast.LENGTH_SHORT).show()

  @JvmStatic fun pDg(resId: Int) = Toast.makeText(app, resId, Toast.LENGTH_SHORT).show()
}
