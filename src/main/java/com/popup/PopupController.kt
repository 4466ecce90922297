package com.popup

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import com.kkdyC1V251011.T090045.R
import com.listeners.ClickRouter

// A popup whose close button closes it: it stops taking touches, then closes.
class PopupController(context: Context) : PopupWindow(View.inflate(context, R.layout.layout_back, null), -2, -2) {
    init {
        contentView.requireViewById<View>(R.id.iv_back).setOnClickListener(ClickRouter(this, 6))
    }

    fun prepareClose() {
        isTouchable = false
        update()
    }

    fun close(animate: Boolean) {
        if (!animate) animationStyle = 0
        dismiss()
    }
}
