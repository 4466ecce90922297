/*
 * Picks the ViewDragCallback display call by receiver type (View, Fragment or else Context) for
 * text or a string resource. On every call, init runs Toaster.init with the receiver's context and
 * returns the receiver, so it nests inside the argument.
 */
package com.toast

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.XKm.Toaster
import com.galnerio.ViewDragCallback

// The app's toasts from a view, a fragment or a context; the toast facade is initialised on first use.
object Toasts {
  @JvmStatic
  fun show(receiver: Any, text: String) {
    // Any other receiver fails the Context cast with ClassCastException; a Fragment that is not
    // attached throws in requireContext.
    when (receiver) {
      is View -> ViewDragCallback.showTextInView(init(receiver, receiver.context), text)
      is Fragment -> ViewDragCallback.showTextInFragment(init(receiver, receiver.requireContext()), text)
      else -> ViewDragCallback.showTextInContext(init(receiver as Context, receiver), text)
    }
  }

  @JvmStatic
  fun showRes(receiver: Any, resId: Int) {
    when (receiver) {
      is View -> ViewDragCallback.showMessageInView(init(receiver, receiver.context), resId)
      is Fragment -> ViewDragCallback.showMessageInFragment(init(receiver, receiver.requireContext()), resId)
      else -> ViewDragCallback.showMessageInContext(init(receiver as Context, receiver), resId)
    }
  }

  private fun <T> init(receiver: T, context: Context): T {
    Toaster.init(context)
    return receiver
  }
}

fun showToast(context: Context, text: String) = Toasts.show(context, text)
