package com.solrenix.film.video.widget.component

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.os.Build
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.appevents.ViewEvents
import com.audio.AudioFocusHelper
import com.c.data.VideoLoadLog
import com.c.data.VodLoadLog
import com.c.data.VodLog
import com.ixleza.LambdaDispatcher
import com.listener.ToggleListener
import com.menus.MenuDialog
import com.player.PlayerSettings
import com.playerui.CastExitListener
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodSpeed
import xyz.doikki.videoplayer.controller.ControlWrapper

// The video screen's player: plays an episode on the platform MediaPlayer under its title bar and the overlay of its
// state (loading, ad start once playing, live or VOD error, casting from its cast control), with the saved settings
// (chosen in its settings menu) and its view events posted: the load with its cost, the play and a load error.
class XuVodPlayer(context: Context, retry: (Boolean, Boolean) -> Unit, exit: CastExitListener, toggle: ToggleListener) : FrameLayout(context) {
    val mediaPlayer = MediaPlayer()
    val controlWrapper = ControlWrapper()
    val title = XuVodTitleView(context)
    val ad = XuAdStartView(context)
    val cast = XuVodCastView(context, exit)
    val liveError = XuLiveErrorView(context, toggle)
    val error = XuVodErrorView(context, retry)
    val loading = XuVodLoadingView(context, retry)
    val castControl = Button(context).apply { text = "投屏" }
    val settings = Button(context).apply { text = "设置" }
    var live = false
    var vodId: String? = null
    var episode = 0
    var url: String? = null
    var onPlay: () -> Unit = {}
    private var loadStart = 0L

    init {
        // The title bar on top with the cast and settings controls at its end, the state overlays under it.
        val bar = resources.getDimensionPixelSize(R.dimen.back_size)
        addView(title, LayoutParams(LayoutParams.MATCH_PARENT, bar))
        for (v in listOf(ad, cast, liveError, error, loading)) addView(v, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply { topMargin = bar })
        addView(castControl, LayoutParams(LayoutParams.WRAP_CONTENT, bar, Gravity.END).apply { marginEnd = 2 * bar })
        addView(settings, LayoutParams(LayoutParams.WRAP_CONTENT, bar, Gravity.END))
        show(null)
        castControl.setOnClickListener { mediaPlayer.pause(); show(cast) }
        settings.setOnClickListener { settingsMenu().show() }
        mediaPlayer.setOnPreparedListener { start() }
        mediaPlayer.setOnErrorListener { _, what, extra -> fail("error $what/$extra") }
    }

    fun play(episode: Int, url: String) {
        this.episode = episode
        this.url = url
        show(loading)
        loadStart = SystemClock.elapsedRealtime()
        try {
            mediaPlayer.reset()
            mediaPlayer.setDataSource(url)
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            fail(e.toString())
        }
    }

    fun replay() = url?.let { play(episode, it) }

    private fun start() {
        ViewEvents.shareEvents.post(VodLoadLog(url, SystemClock.elapsedRealtime() - loadStart))
        mediaPlayer.isLooping = PlayerSettings.playbackOption == 1
        mediaPlayer.setVideoScalingMode(PlayerSettings.displayOption + 1)
        if (Build.VERSION.SDK_INT >= 23) mediaPlayer.playbackParams = PlaybackParams().setSpeed(PlayerSettings.speed)
        mediaPlayer.start()
        show(ad)
        AudioFocusHelper.init(context) { AudioFocusHelper.audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) }
        ViewEvents.clickEvents.post(VodLog(vodId, episode, mediaPlayer.currentPosition.toLong()))
        onPlay()
    }

    private fun fail(reason: String): Boolean {
        show(if (live) liveError else error)
        ViewEvents.likeEvents.post(VideoLoadLog(url, reason))
        return true
    }

    // Rows of speed, playback (0 once, 1 loop) and display (0 fit, 1 crop); in full screen the rows hand on their own cases.
    private fun settingsMenu() = MenuDialog(context).apply {
        val full = controlWrapper.isFullScreen
        for (s in listOf(0.5f, 1.5f, 2f)) row("${s}x") { LambdaDispatcher(if (full) 14 else 10)(VodSpeed(s)) }
        row("1x") { LambdaDispatcher(17)(1f) }
        listOf("单次播放", "循环播放").forEachIndexed { i, t -> row(t) { LambdaDispatcher(if (full) 18 else 15)(i) } }
        listOf("适应画面", "裁剪铺满").forEachIndexed { i, t -> row(t) { LambdaDispatcher(if (full) 19 else 16)(i) } }
    }

    private fun show(overlay: View?) {
        for (v in listOf(ad, cast, liveError, error, loading)) v.visibility = if (v == overlay) VISIBLE else GONE
    }
}
