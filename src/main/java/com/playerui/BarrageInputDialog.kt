/*
 * Builds the dialog's content from a lazily created binding, which init forces at once. The send
 * button is wired through DebouncedClickListener with 500 and ClickActionLambda kind 27.
 */
package com.playerui

import android.app.Dialog
import android.content.Context
import com.Melvetro.ClickActionLambda
import com.databinding.BarrageInputBinding
import com.listener.DebouncedClickListener

// Asks for a barrage line; onConfirm sends it.
class BarrageInputDialog(context: Context, val onConfirm: (String) -> Unit) : Dialog(context) {
    val lazyBinding = lazy { BarrageInputBinding(context) }
    var dismissAsCancel = true

    init {
        setContentView(lazyBinding.value.root)
        lazyBinding.value.send.let { it.setOnClickListener(DebouncedClickListener(500, ClickActionLambda(this, it, 27))) }
    }
}
