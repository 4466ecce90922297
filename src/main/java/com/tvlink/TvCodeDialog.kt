package com.tvlink

import android.app.Dialog
import android.content.Context
import com.Melvetro.ClickActionLambda
import com.listener.DebouncedClickListener
import com.tvcode.TvCodeBinding

// Asks for a TV link code; onConfirm gets the trimmed code (linking the TV is the opener's business).
class TvCodeDialog(context: Context, val onConfirm: (String) -> Unit) : Dialog(context) {
    val lazyBinding = lazy { TvCodeBinding(context) }
    var dismissAsCancel = true

    init {
        setContentView(lazyBinding.value.root)
        lazyBinding.value.confirm.let { it.setOnClickListener(DebouncedClickListener(500, ClickActionLambda(this, it, 13))) }
    }
}
