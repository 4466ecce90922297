package com.Melvetro

import android.app.Dialog
import android.content.Context
import com.databinding.ReviewInputBinding
import com.listener.DebouncedClickListener

// Writes a video or vod review (or a reply when parentId is set); submit hands the text and ids to onSubmit.
class ReviewInputDialog(
    context: Context,
    val targetId: Long,
    val parentId: Long?,
    val replyTo: Long?,
    val onSubmit: (Long, String, Long?, Long?) -> Unit,
) : Dialog(context) {
    val binding = ReviewInputBinding(context)

    init {
        setContentView(binding.root)
        binding.submit.setOnClickListener(DebouncedClickListener(500, ClickActionLambda(binding, this, 4)))
    }
}
