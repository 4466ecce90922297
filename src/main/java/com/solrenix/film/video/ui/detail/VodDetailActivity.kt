package com.solrenix.film.video.ui.detail

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.Melvetro.ClickActionLambda
import com.databinding.VodDetailBinding
import com.listener.DebouncedClickListener
import com.playerui.BarrageInputDialog
import com.solrenix.film.video.ui.Comments

// A video's detail screen: barrage on/off (remembered) and sending a barrage line.
class VodDetailActivity : Activity() {
    private lateinit var binding: VodDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VodDetailBinding(this)
        setContentView(binding.root)
        val open = getPreferences(0).getBoolean("barrage", true)
        binding.barrageView.visibility = if (open) View.VISIBLE else View.GONE
        setBarrageOpen(open, false)
        binding.barrageSwitch.setOnClickListener(DebouncedClickListener(500, ClickActionLambda(binding, this, 28)))
        binding.barrageSend.setOnClickListener {
            BarrageInputDialog(this) { Comments.sendBarrage(intent.getLongExtra("id", 0), it) }.show()
        }
    }

    fun detailBinding() = binding

    fun setBarrageOpen(show: Boolean, byUser: Boolean) {
        binding.barrageSwitch.isSelected = show
        if (byUser) getPreferences(0).edit().putBoolean("barrage", show).apply()
    }
}
