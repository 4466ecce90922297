package com.solrenix.film.video.widget.component

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.audio.AudioFocusHelper
import com.listener.ToggleListener
import com.playerui.CastExitListener
import xyz.doikki.videoplayer.controller.ControlWrapper

// The video screen's player: plays an episode on the platform MediaPlayer under its title bar and the overlay of its
// state (loading, ad start once playing, live or VOD error, casting from its cast control).
class XuVodPlayer(context: Context, retry: com.dS9.bk7, exit: CastExitListener, toggle: ToggleListener) : FrameLayout(context) {
    val mediaPlayer = MediaPlayer()
    val controlWrapper = ControlWrapper()
    val title = XuVodTitleView(context)
    val ad = XuAdStartView(context)
    val cast = XuVodCastView(context, exit)
    val liveError = XuLiveErrorView(context, toggle)
    val error = XuVodErrorView(context, retry)
    val loading = XuVodLoadingView(context, retry)
    val castControl = Button(context)
    var live = false
    var episode = 0
    var url: String? = null

    init {
        for (v in listOf(title, ad, cast, liveError, error, loading, castControl)) addView(v)
        show(null)
        castControl.setOnClickListener { mediaPlayer.pause(); show(cast) }
        mediaPlayer.setOnPreparedListener { start() }
        mediaPlayer.setOnErrorListener { _, _, _ -> fail() }
    }

    fun play(episode: Int, url: String) {
        this.episode = episode
        this.url = url
        show(loading)
        try {
            mediaPlayer.reset()
            mediaPlayer.setDataSource(url)
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            fail()
        }
    }

    fun replay() = url?.let { play(episode, it) }

    private fun start() {
        mediaPlayer.start()
        show(ad)
        AudioFocusHelper.init(context) { AudioFocusHelper.audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) }
    }

    private fun fail(): Boolean {
        show(if (live) liveError else error)
        return true
    }

    private fun show(overlay: View?) {
        for (v in listOf(ad, cast, liveError, error, loading)) v.visibility = if (v == overlay) VISIBLE else GONE
    }
}
