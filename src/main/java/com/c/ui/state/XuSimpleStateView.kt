package com.c.ui.state

import android.content.Context
import android.widget.TextView
import com.zalvilix.UiActions

/** The second state view: a SimpleStateView whose buttons come from UiActions(10), styled by its own defaultAction too. */
class XuSimpleStateView(context: Context) : SimpleStateView(context) {
    override fun newButton() = UiActions(10)(context) as TextView

    init {
        defaultAction(this)
    }

    companion object {
        @JvmField var defaultAction = UiActions(11)
    }
}
