package com.solrenix.film.video.ui.video

import com.c.ui.arch.XuArchActivity
import com.props.ArgList

/** The video report screen. */
class VideoReportActivity : XuArchActivity() {
    companion object {
        @JvmField val properties = arrayOf<ArgList>()
    }
}
