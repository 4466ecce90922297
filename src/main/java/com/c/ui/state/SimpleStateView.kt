package com.c.ui.state

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.listener.DebouncedClickListener
import com.zalvilix.UiActions

/** A page state (empty, error ...): an image over a text, then two buttons hidden until used; styled by defaultAction. */
open class SimpleStateView(context: Context) : LinearLayout(context) {
    val image = ImageView(context)
    val textView = AppCompatTextView(context)
    val vText get() = textView
    val vButton = UiActions(6)(context) as TextView
    val vButtonLeft = UiActions(6)(context) as TextView

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(image)
        addView(textView)
        for ((button, kind) in listOf(vButton to 8, vButtonLeft to 9)) {
            button.visibility = GONE
            button.setOnClickListener(DebouncedClickListener(500, UiActions(kind)))
            addView(button)
        }
        defaultAction(this)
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
        @JvmField var defaultAction = UiActions(7)

        @JvmStatic fun show(view: SimpleStateView) {
            view.visibility = VISIBLE
        }
    }
}
