package com.c.ui.state

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.zalvilix.UiActions

/** The second state view: one button, styled by defaultAction. */
class XuSimpleStateView(context: Context) : LinearLayout(context) {
    val vButton = UiActions(10)(context) as TextView

    init {
        addView(vButton)
        defaultAction(this)
    }

    companion object {
        @JvmField var defaultAction = UiActions(11)
    }
}
