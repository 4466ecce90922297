package com.pages

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import com.listeners.ClickRouter

fun interface PageNavigator {
    fun navigateBack()
}

// A page whose back button takes its navigator back.
class ClosingPage(context: Context, val navigator: PageNavigator) : FrameLayout(context) {
    init {
        addView(ImageView(context).apply { setOnClickListener(ClickRouter(this@ClosingPage, 28)) })
    }
}
