// Stand-in for the toast library's facade (renamed): shows toasts once initialised with a context.
package com.XKm

import android.content.Context
import android.widget.Toast
import com.CBa.ToastParams

object Toaster {
  private var app: Context? = null

  @JvmStatic fun init(context: Context) {
    app = context.applicationContext
  }

  @JvmStatic fun isInit() = app != null

  @JvmStatic fun show(params: ToastParams) = Toast.makeText(app, params.text, Toast.LENGTH_SHORT).show()

  @JvmStatic fun show(resId: Int) = Toast.makeText(app, resId, Toast.LENGTH_SHORT).show()
}
