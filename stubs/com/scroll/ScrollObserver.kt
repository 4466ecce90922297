// Stand-in for a trimmed NestedScrollView scroll listener under a renamed package.
package com.scroll

import androidx.core.widget.NestedScrollView

interface ScrollObserver {
    fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int)
}
