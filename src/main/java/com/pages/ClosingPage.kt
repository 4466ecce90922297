/*
 * Declares the back-navigation callback and a frame page showing a square back icon, sized by the
 * back_size dimension. A click on the icon goes to ClickRouter with kind 28.
 */
package com.pages

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import com.kkdyC1V251011.T090045.R
import com.listeners.ClickRouter

fun interface PageNavigator {
    fun navigateBack()
}

// A page whose back button takes its navigator back.
class ClosingPage(context: Context, val navigator: PageNavigator) : FrameLayout(context) {
    init {
        val size = resources.getDimensionPixelSize(R.dimen.back_size)
        addView(ImageView(context).apply { setImageResource(R.drawable.ic_back); setOnClickListener(ClickRouter(this@ClosingPage, 28)) }, size, size)
    }
}
