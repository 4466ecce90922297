/*
 * Keeps fetched records in one growing list together with the last loaded page number. Each load
 * asks for the next page and appends it, and the adapter adds one footer row after the records.
 */
package com.solrenix.film.sb.ui

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.api.ServiceApi
import com.c.ui.arch.XuArchActivity
import com.c.ui.state.StateLayout
import com.ixleza.LambdaDispatcher
import com.loadmore.LoadMoreAdapter
import com.loadmore.LoadMoreState
import com.network.ServiceLocator
import com.request.Dispatcher
import com.solrenix.film.sb.widget.ext.SbLoadMoreLineView

/**
 * The wallet's top-up records, a page at a time, in a list with a "load more" footer; with none, its StateLayout shows
 * the empty state of LambdaDispatcher(3).
 */
class RechargeRecordActivity : XuArchActivity() {
    /**
     * Records from every page so far, in arrival order; this list is only appended to.
     */
    private val records = ArrayList<Any>()
    /**
     * The last page loaded successfully. It is 0 before any load, so the first request asks for
     * page 1.
     */
    private var page = 0
    val list by lazy { RecyclerView(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val stateLayout = StateLayout(this)
        stateLayout.emptyState = LambdaDispatcher(3)
        stateLayout.addView(list)
        setContentView(stateLayout)
        // The footer's load-more callback loads the next page into the same StateLayout.
        list.adapter = object : LoadMoreAdapter<RecyclerView.ViewHolder>(LoadMoreState { load(stateLayout) }) {
            // One extra item for the footer: with 3 records there are 4 items, and position 3 is
            // the footer.
            override fun getItemCount() = records.size + 1
            // Type 0 is a record row and type 1 is the footer.
            override fun getItemViewType(position: Int) = if (position < records.size) 0 else 1
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(if (viewType == 0) TextView(parent.context) else SbLoadMoreLineView(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as? TextView)?.text = records[position].toString()
            }
        }
        load(stateLayout)
    }

    /**
     * Runs once from onCreate, then from the load-more callback. Dispatcher runs completeActions
     * after success and failure alike, so the loading flag is cleared either way.
     */
    private fun load(stateLayout: StateLayout) {
        // Asks for page+1. The page only advances on success, so a failed page is requested again
        // on the next load.
        Dispatcher.launch(ServiceLocator.get(ServiceApi::class.java).rechargeRecords(page + 1), this) {
            if (it.isSuccess()) page++
            records.addAll(it.data.orEmpty())
            // The empty state shows only when a successful answer leaves no records at all.
            // Otherwise the list redraws, even after a failure that added nothing.
            if (records.isEmpty() && it.isSuccess()) stateLayout.showEmpty() else list.adapter!!.notifyDataSetChanged()
        }.completeActions.add { (list.adapter as LoadMoreAdapter<*>).loadMoreState.loading = false }
    }
}
