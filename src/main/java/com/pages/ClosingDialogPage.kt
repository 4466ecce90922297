package com.pages

import android.app.Dialog
import android.widget.FrameLayout
import android.widget.ImageView
import com.listeners.ClickRouter

// A dialog's page; its back button closes the dialog (ClickRouter's default case, kind 29).
class ClosingDialogPage(dialog: Dialog) : FrameLayout(dialog.context) {
    val navigator = PageNavigator(dialog::dismiss)

    init {
        addView(ImageView(context).apply { setOnClickListener(ClickRouter(this@ClosingDialogPage, 29)) })
    }
}
