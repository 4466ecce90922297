/*
 * Shows each thread item's title in a plain text row. Each row's click runs ClickActionLambda with
 * this adapter, the holder and 24, behind a DebouncedClickListener of 500.
 */
package com.threadui

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.Melvetro.ClickActionLambda
import com.listener.DebouncedClickListener

data class ThreadItem(val title: String, val url: String)

class ThreadCommonViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

// Thread list; a row's click opens its item's url.
class ThreadCommonAdapter(val items: List<ThreadItem>) : RecyclerView.Adapter<ThreadCommonViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ThreadCommonViewHolder(TextView(parent.context)).also {
        // Attached once per holder rather than in onBindViewHolder, so a recycled holder keeps its
        // listener.
        it.text.setOnClickListener(DebouncedClickListener(500, ClickActionLambda(this, it, 24)))
    }

    override fun onBindViewHolder(holder: ThreadCommonViewHolder, position: Int) {
        holder.text.text = items[position].title
    }

    override fun getItemCount() = items.size
}
