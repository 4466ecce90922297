package com.threadui

import android.app.Dialog
import android.content.Context
import com.Melvetro.ClickActionLambda
import com.databinding.ThreadReplyInputBinding
import com.listener.DebouncedClickListener
import com.solrenix.film.video.ui.Comments

// Writes a reply in a thread; submit hands the text and ids to onSubmit.
class ThreadReplyInputDialog(
    context: Context,
    val targetId: Long,
    val parentId: Long? = null,
    val replyTo: Long? = null,
    val onSubmit: (Long, String, Long?, Long?) -> Unit = { t, s, p, r -> Comments.post("thread", t, s, p, r) },
) : Dialog(context) {
    val binding = ThreadReplyInputBinding(context)

    init {
        setContentView(binding.root)
        binding.submit.setOnClickListener(DebouncedClickListener(500, ClickActionLambda(binding, this, 26)))
    }
}
