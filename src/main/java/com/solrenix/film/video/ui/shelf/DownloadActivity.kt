package com.solrenix.film.video.ui.shelf

import com.c.ui.arch.BackScreenActivity

class DownloadActivity : BackScreenActivity(27) {
    companion object {
        const val stability = 0
    }
}
