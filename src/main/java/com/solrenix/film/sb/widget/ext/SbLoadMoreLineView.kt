package com.solrenix.film.sb.widget.ext

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.listeners.ClickRouter
import com.solrenix.film.sb.R

// The list footer's "load more" line: a click starts a load in the lists above it.
class SbLoadMoreLineView(context: Context) : FrameLayout(context) {
    val vText = TextView(context).apply { setText(R.string.sb_load_more) }

    init {
        addView(vText)
        vText.setOnClickListener(ClickRouter(this, 20))
    }
}
