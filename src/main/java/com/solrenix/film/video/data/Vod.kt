package com.solrenix.film.video.data

import com.playerui.Episode

// A video: live or not, its episodes and its barrage lines.
data class Vod(val live: Boolean = false, val episodes: List<Episode> = emptyList(), val barrage: List<String> = emptyList())
