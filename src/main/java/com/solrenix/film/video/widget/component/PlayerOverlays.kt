package com.solrenix.film.video.widget.component

import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import com.Melvetro.ClickActionLambda
import com.api.VodApi
import com.listener.DebouncedClickListener
import com.listener.ToggleListener
import com.network.ServiceLocator
import com.playerui.CastExitListener
import com.request.Dispatcher
import com.runner.DeviceBrowser
import com.tvlink.TvCodeDialog
import com.zalvilix.UiActions
import org.fourthline.cling.model.meta.Device
import org.fourthline.cling.registry.Registry
import org.fourthline.cling.registry.RegistryListener

/** The player's ad-start overlay: a click is logged. */
class XuAdStartView(context: Context) : FrameLayout(context) {
    init { setOnClickListener(DebouncedClickListener(500, UiActions(12))) }
}

// Player overlays with one button whose click runs its ClickActionLambda case.
abstract class Overlay(context: Context, word: String) : FrameLayout(context) {
    val button = Button(context).also { it.text = word; addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)) }

    // The state of the player that shows this overlay.
    val isFullScreen get() = (parent as? XuVodPlayer)?.controlWrapper?.isFullScreen == true
    val isPlaying get() = (parent as? XuVodPlayer)?.mediaPlayer?.isPlaying == true

    fun onClick(receiver: Any, argument: Any, switchId: Int) = button.setOnClickListener(DebouncedClickListener(500, ClickActionLambda(receiver, argument, switchId)))
}

/**
 * The player's cast overlay: a click is logged; it lists the DLNA devices of [registry], its TV-code button links a TV
 * by the code typed, its exit button hides it and tells exit.
 */
class XuVodCastView(context: Context, exit: CastExitListener) : Overlay(context, "退出投屏") {
    val devices = mutableListOf<Device>()
    val tvCode = Button(context).also { it.text = "TV联播码"; addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL)) }
    private val browser = DeviceBrowser { devices += it }
    private val added = RegistryListener { _, device -> browser.found(device) }

    init {
        setOnClickListener(DebouncedClickListener(500, UiActions(13)))
        onClick(this, exit, 10)
        browser.foundAll(registry.devices.toList())
        registry.addListener(added)
        tvCode.setOnClickListener {
            TvCodeDialog(context) { Dispatcher.launch(ServiceLocator.get(VodApi::class.java).linkTv(mapOf("code" to it))) {} }.show()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        registry.removeListener(added)
    }

    companion object {
        @JvmField val registry = Registry()
    }
}

class XuLiveErrorView(context: Context, listener: ToggleListener) : Overlay(context, "切换全屏") {
    var toggled = false

    init { onClick(this, listener, 9) }
}

class XuVodErrorView(context: Context, retry: (Boolean, Boolean) -> Unit) : Overlay(context, "重试") {
    init { onClick(retry, this, 11) }
}

class XuVodLoadingView(context: Context, retry: (Boolean, Boolean) -> Unit) : Overlay(context, "重试") {
    init { onClick(retry, this, 12) }
}
