package com.solrenix.film.video.widget.component

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import com.listeners.ClickRouter
import xyz.doikki.videoplayer.controller.ControlWrapper

// The player's title bar; its back button leaves full screen.
class XuVodTitleView(context: Context) : FrameLayout(context) {
    @JvmField var controlWrapper: ControlWrapper? = null

    init {
        addView(ImageView(context).apply { setOnClickListener(ClickRouter(this@XuVodTitleView, 0)) })
    }

    companion object {
        const val stability = 0
    }
}
