package com.threadui

import android.app.Dialog
import android.content.Context
import com.Melvetro.ClickActionLambda
import com.databinding.ThreadReplyInputBinding
import com.listener.DebouncedClickListener

// Writes a reply in a thread; submit hands the text and ids to onSubmit.
class ThreadReplyInputDialog(
    context: Context,
    val targetId: Long,
    val parentId: Long?,
    val replyTo: Long?,
    val onSubmit: (Long, String, Long?, Long?) -> Unit,
) : Dialog(context) {
    val binding = ThreadReplyInputBinding(context)

    init {
        setContentView(binding.root)
        binding.submit.setOnClickListener(DebouncedClickListener(500, ClickActionLambda(binding, this, 26)))
    }
}
