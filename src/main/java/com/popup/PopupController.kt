package com.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.Melvetro.ClickActionLambda
import com.c.data.Announcement
import com.kkdyC1V251011.T090045.R
import com.listener.DebouncedClickListener
import com.listeners.ClickRouter

// A popup whose close button closes it: it stops taking touches, then closes.
class PopupController(context: Context) : PopupWindow(View.inflate(context, R.layout.layout_back, null), -2, -2) {
    init {
        contentView.requireViewById<View>(R.id.iv_back).setOnClickListener(ClickRouter(this, 6))
    }

    /** Shows the notice's title and content over the parent's window; a click on them opens its link, if it has one. */
    fun show(notice: Announcement, parent: View) {
        val text = TextView(contentView.context)
        text.text = "${notice.title}\n${notice.content}"
        text.setPadding(0, 150, 0, 0)
        text.setOnClickListener(DebouncedClickListener(500, ClickActionLambda(notice.linkUrl.takeUnless { it.isNullOrEmpty() }, text, 20)))
        (contentView as ViewGroup).addView(text, 0)
        showAtLocation(parent, Gravity.CENTER, 0, 0)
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
