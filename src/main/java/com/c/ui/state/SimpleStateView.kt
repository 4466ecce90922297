package com.c.ui.state

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** A page state (empty, error ...): an image over a text. */
open class SimpleStateView(context: Context) : LinearLayout(context) {
    val image = ImageView(context)
    val textView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(image)
        addView(textView)
    }

    fun reset() {
        visibility = GONE
        image.setImageDrawable(null)
        textView.text = ""
        textView.setOnClickListener(null)
    }

    fun setTextColor(colorRes: Int) = textView.setTextColor(context.getColor(colorRes))

    fun setImage(drawableRes: Int) = image.setImageResource(drawableRes)

    companion object {
        @JvmStatic fun show(view: SimpleStateView) {
            view.visibility = VISIBLE
        }
    }
}
