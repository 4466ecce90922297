/*
 * Sets up the screen in order: the barrage state from preferences, the send button, the player,
 * and then the detail request. That request fills in the lines and episodes and starts the first
 * episode. Barrage lines build up in one list, which is handed to the view again after each
 * addition. onDestroy releases the player's MediaPlayer.
 */
package com.solrenix.film.video.ui.detail

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.Melvetro.ClickActionLambda
import com.api.VodApi
import com.databinding.VodDetailBinding
import com.ixleza.LambdaDispatcher
import com.listener.DebouncedClickListener
import com.network.ServiceLocator
import com.playerui.BarrageInputDialog
import com.playerui.EpisodeJumpPanel
import com.request.Dispatcher
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodDanmakuList
import com.solrenix.film.video.ui.Comments
import com.solrenix.film.video.widget.component.XuVodPlayer

// A video's detail screen: the player of the video of extra "id" (from the backend) with its episode jump, the online
// log sent as it plays, barrage lines on a barrage view that is switched on/off (remembered), and sending a barrage line.
class VodDetailActivity : Activity() {
    private lateinit var binding: VodDetailBinding
    lateinit var player: XuVodPlayer
    private val lines = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VodDetailBinding(this)
        setContentView(binding.root)
        val open = getPreferences(0).getBoolean("barrage", true)
        binding.barrageView.visibility = if (open) View.VISIBLE else View.GONE
        // byUser is false so that startup only marks the switch and does not write back the value
        // it just read. The value defaults to true when nothing is saved.
        setBarrageOpen(open, false)
        binding.barrageSwitch.setOnClickListener(DebouncedClickListener(500, ClickActionLambda(binding, this, 28)))
        // A missing "id" extra gives 0, and that 0 is still sent to the detail, barrage and
        // online-log requests.
        val id = intent.getLongExtra("id", 0)
        binding.barrageSend.setOnClickListener {
            // A sent line is shown at once, without waiting for the server; sendBarrage ignores
            // the answer anyway.
            BarrageInputDialog(this) { Comments.sendBarrage(id, it); showLines(listOf(it)) }.show()
        }
        // Retry and cast exit both replay the current url. The toggle's flag chooses between
        // entering and leaving full screen.
        player = XuVodPlayer(this, { _, _ -> player.replay() }, { player.replay() }) {
            if (it) player.controlWrapper.startFullScreen() else player.controlWrapper.stopFullScreen()
        }
        player.title.controlWrapper = player.controlWrapper
        // onPlay runs from the player's start after every prepared play, so each replay or episode
        // switch logs online again.
        player.onPlay = { Dispatcher.launch(ServiceLocator.get(VodApi::class.java).logOnline(mapOf("vodId" to id)), LambdaDispatcher(11)).onError = LambdaDispatcher(12) }
        (binding.root as ViewGroup).addView(player, 0, ViewGroup.LayoutParams(-1, resources.getDimensionPixelSize(R.dimen.player_height)))
        Dispatcher.launch(ServiceLocator.get(VodApi::class.java).detail(id)) { it.data?.let { vod ->
            showLines(vod.barrage)
            player.live = vod.live
            player.vodId = id.toString()
            // Episode numbers start at 1: the first episode in the list plays as 1. indexOf
            // returns the first equal entry, so duplicate episodes share the earlier number.
            player.addView(EpisodeJumpPanel(this, vod.episodes) { player.play(vod.episodes.indexOf(it) + 1, it.url) }, FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM))
            // Autoplay happens only when the episode list is not empty.
            vod.episodes.firstOrNull()?.let { player.play(1, it.url) }
        } }
    }

    override fun onDestroy() {
        player.mediaPlayer.release()
        super.onDestroy()
    }

    private fun showLines(new: List<String>) {
        // Lines only accumulate. For example, 3 loaded lines plus 1 sent line hand the view a list
        // of all 4.
        lines += new
        binding.barrageView.setDanmaku(VodDanmakuList(lines))
    }

    /**
     * Gives code outside the activity access to the private binding.
     */
    fun detailBinding() = binding

    fun setBarrageOpen(show: Boolean, byUser: Boolean) {
        // This only marks the switch; the barrage view's visibility is set in onCreate, not here.
        binding.barrageSwitch.isSelected = show
        // Only toggles made by the user are saved, and apply() writes the preference
        // asynchronously.
        if (byUser) getPreferences(0).edit().putBoolean("barrage", show).apply()
    }
}
