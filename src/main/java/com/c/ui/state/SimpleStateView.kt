package com.c.ui.state

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.listener.DebouncedClickListener
import com.loading.LoadingDefaults
import com.zalvilix.UiActions

/** A page state (empty, error ...): an image over a text, then two buttons (UiActions(6), or newButton's) hidden until they have text; styled by defaultAction. */
open class SimpleStateView(context: Context) : LinearLayout(context) {
    val image = ImageView(context)
    val textView = AppCompatTextView(context)
    val vText get() = textView
    val vButton = newButton()
    val vButtonLeft = newButton()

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

    open fun newButton() = UiActions(6)(context) as TextView

    fun setTextColor(colorRes: Int) = textView.setTextColor(context.getColor(colorRes))

    fun setImage(drawableRes: Int) = image.setImageResource(drawableRes)

    companion object {
        @JvmField var defaultAction = UiActions(7)

        /** Shows the view with its image, else the no-network or no-data one of LoadingDefaults, and each button that has text. */
        @JvmStatic @JvmOverloads fun show(view: SimpleStateView, noNetwork: Boolean = false) {
            if (view.image.drawable == null) view.setImage(if (noNetwork) LoadingDefaults.noNetworkImage else LoadingDefaults.noDataImage)
            for (button in listOf(view.vButton, view.vButtonLeft)) button.visibility = if (button.text.isEmpty()) GONE else VISIBLE
            view.visibility = VISIBLE
        }
    }
}
