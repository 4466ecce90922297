/*
 * Holds one square back image, each side the back_size dimension in pixels, whose click goes to a
 * ClickRouter built with this view and 0.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import com.listeners.ClickRouter
import com.solrenix.film.video.R
import xyz.doikki.videoplayer.controller.ControlWrapper

// The player's title bar; its back button leaves full screen.
class XuVodTitleView(context: Context) : FrameLayout(context) {
    /**
     * Starts null; nothing in this class assigns it.
     */
    @JvmField var controlWrapper: ControlWrapper? = null

    init {
        val size = resources.getDimensionPixelSize(R.dimen.back_size)
        addView(ImageView(context).apply { setImageResource(R.drawable.ic_back); setOnClickListener(ClickRouter(this@XuVodTitleView, 0)) }, size, size)
    }
}
