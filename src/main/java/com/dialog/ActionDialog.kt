/*
 * Sets up a bottom sheet whose button goes through ClickRouter kind 1 and gives it vertical slides
 * of 200 ms.
 */
package com.dialog

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.kkdyC1V251011.T090045.R
import com.listeners.ClickRouter

// A sheet with one action button: the click runs onAction, then the sheet slides out.
class ActionDialog(context: Context) : BottomSheetDialog(context) {
    @JvmField var onAction: (() -> Any?)? = null

    init {
        setContentView(R.layout.layout_action)
        requireViewById<View>(R.id.btn_action).setOnClickListener(ClickRouter(this, 1))
        // Offsets are fractions of the sheet's own height: 1f to 0f moves it up from one full
        // height below into place, and hideAnimation runs the reverse.
        showAnimation = slide(1f, 0f)
        hideAnimation = slide(0f, 1f)
    }

    private fun slide(from: Float, to: Float) = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to,
    ).apply { duration = 200 }
}
