package com.solrenix.film.video.widget.component

import android.content.Context
import android.widget.FrameLayout
import com.listener.DebouncedClickListener
import com.zalvilix.UiActions

/** The player's ad-start overlay: a click is logged. */
class XuAdStartView(context: Context) : FrameLayout(context) {
    init { setOnClickListener(DebouncedClickListener(500, UiActions(12))) }

    companion object { const val flags = 0 }
}

/** The player's cast overlay: a click is logged. */
class XuVodCastView(context: Context) : FrameLayout(context) {
    init { setOnClickListener(DebouncedClickListener(500, UiActions(13))) }

    companion object { const val flags = 0 }
}
