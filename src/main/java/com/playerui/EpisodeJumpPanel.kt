package com.playerui

import android.content.Context
import android.widget.FrameLayout
import com.Melvetro.ClickActionLambda
import com.databinding.EpisodeJumpBinding
import com.listener.DebouncedClickListener

data class Episode(val url: String)

class EpisodeAdapter(val episodes: List<Episode>)

// The player's episode panel: type an episode number and jump; play hands the episode to the player.
class EpisodeJumpPanel(context: Context, episodes: List<Episode>, private val play: (Episode) -> Unit) : FrameLayout(context) {
    private val binding = EpisodeJumpBinding(context)
    private val adapter = EpisodeAdapter(episodes)

    init {
        addView(binding.root)
        binding.jump.setOnClickListener(DebouncedClickListener(500, ClickActionLambda(this, binding, -1)))
    }

    fun jumpBinding() = binding

    fun episodeAdapter() = adapter

    fun playEpisode(episode: Episode) = play(episode)
}
