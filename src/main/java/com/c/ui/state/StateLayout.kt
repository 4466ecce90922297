package com.c.ui.state

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** Holds a page's content and, once obtained, its one state view; emptyState fills it when there is nothing to show. */
class StateLayout(context: Context) : FrameLayout(context) {
    private var stateView: View? = null
    var emptyState: ((StateLayout) -> Any?)? = null

    fun obtainStateView(create: () -> View): View = stateView ?: create().also {
        stateView = it
        addView(it)
    }

    fun showEmpty() {
        emptyState?.invoke(this)
    }
}
