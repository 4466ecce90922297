package com.Melvetro

import android.app.Dialog
import android.content.Context
import com.databinding.ReviewInputBinding
import com.listener.DebouncedClickListener
import com.solrenix.film.video.ui.Comments

// Writes a video review (or a reply when parentId is set); submit hands the text and ids to onSubmit.
class ReviewInputDialog(
    context: Context,
    val targetId: Long,
    val parentId: Long? = null,
    val replyTo: Long? = null,
    val onSubmit: (Long, String, Long?, Long?) -> Unit = { t, s, p, r -> Comments.post("video", t, s, p, r) },
) : Dialog(context) {
    val binding = ReviewInputBinding(context)

    init {
        setContentView(binding.root)
        binding.submit.setOnClickListener(DebouncedClickListener(500, ClickActionLambda(binding, this, 4)))
    }
}
