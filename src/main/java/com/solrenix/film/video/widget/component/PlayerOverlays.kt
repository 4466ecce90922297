package com.solrenix.film.video.widget.component

import android.content.Context
import android.widget.Button
import android.widget.FrameLayout
import com.Melvetro.ClickActionLambda
import com.listener.DebouncedClickListener
import com.listener.ToggleListener
import com.playerui.CastExitListener
import com.zalvilix.UiActions

/** The player's ad-start overlay: a click is logged. */
class XuAdStartView(context: Context) : FrameLayout(context) {
    init { setOnClickListener(DebouncedClickListener(500, UiActions(12))) }

    companion object { const val flags = 0 }
}

// Player overlays with one button whose click runs its ClickActionLambda case.
abstract class Overlay(context: Context) : FrameLayout(context) {
    val button = Button(context).also { addView(it) }

    fun onClick(receiver: Any, argument: Any, switchId: Int) = button.setOnClickListener(DebouncedClickListener(500, ClickActionLambda(receiver, argument, switchId)))
}

/** The player's cast overlay: a click is logged; its exit button hides it and tells exit. */
class XuVodCastView(context: Context, exit: CastExitListener = {}) : Overlay(context) {
    init {
        setOnClickListener(DebouncedClickListener(500, UiActions(13)))
        onClick(this, exit, 10)
    }

    companion object { const val flags = 0 }
}

class XuLiveErrorView(context: Context, listener: ToggleListener) : Overlay(context) {
    var toggled = false

    init { onClick(this, listener, 9) }
}

class XuVodErrorView(context: Context, retry: com.dS9.bk7) : Overlay(context) {
    var isFullScreen = false
    var isPlaying = false

    init { onClick(retry, this, 11) }
}

class XuVodLoadingView(context: Context, retry: com.dS9.bk7) : Overlay(context) {
    var isFullScreen = false
    var isPlaying = false

    init { onClick(retry, this, 12) }
}
