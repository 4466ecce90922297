package com.loadmore

// Whether a list is loading its next page, and who loads it.
class LoadMoreState(@JvmField val callback: Callback) {
    @JvmField var loading = false

    fun interface Callback {
        fun onLoadMore()
    }
}
