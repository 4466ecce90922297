package com.loadmore

import androidx.recyclerview.widget.RecyclerView

// A list adapter with a load-more footer showing the last notified state.
abstract class LoadMoreAdapter<VH : RecyclerView.ViewHolder>(@JvmField val loadMoreState: LoadMoreState) : RecyclerView.Adapter<VH>() {
    var footerState = -1
    var footerVisible = false

    fun notifyLoadState(state: Int, visible: Boolean) {
        footerState = state
        footerVisible = visible
    }
}
