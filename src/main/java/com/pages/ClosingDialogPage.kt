package com.pages

import android.app.Dialog
import android.widget.FrameLayout
import android.widget.ImageView
import com.kkdyC1V251011.T090045.R
import com.listeners.ClickRouter

// A dialog's page; its back button closes the dialog (ClickRouter's default case, kind 29).
class ClosingDialogPage(dialog: Dialog) : FrameLayout(dialog.context) {
    val navigator = PageNavigator(dialog::dismiss)

    init {
        val size = resources.getDimensionPixelSize(R.dimen.back_size)
        addView(ImageView(context).apply { setImageResource(R.drawable.ic_back); setOnClickListener(ClickRouter(this@ClosingDialogPage, 29)) }, size, size)
    }
}
