/*
 * Thread comments reuse the shared detail screen with three row levels and a thread reply dialog.
 * After the base onCreate builds the page, a links list is added below it.
 */
package com.solrenix.film.video.ui.thread

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.api.UserActionApi
import com.network.ServiceLocator
import com.request.Dispatcher
import com.solrenix.film.video.data.Comment
import com.threadui.ThreadCommonAdapter
import com.threadui.ThreadReplyInputDialog

// Also lists the thread comment's links.
class ThreadCommentDetailActivity : com.solrenix.film.video.ui.CommentDetailActivity(25, "thread") {
    lateinit var links: RecyclerView

    /**
     * For example, parentId 5 with replyTo null gives ReplyView, and parentId 5 with replyTo 9
     * gives CommentReplySubView.
     */
    override fun row(c: Comment) = if (c.parentId == null) CommentItemView(this, comments, c) else if (c.replyTo == null) ReplyView(this, comments, c) else CommentReplySubView(this, comments, c)

    override fun input(review: Comment, post: (Long, String, Long?, Long?) -> Unit) = ThreadReplyInputDialog(this, review.targetId, review.id, null, post)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        links = RecyclerView(this)
        // page exists only after super.onCreate has run, so links can be added only after that
        // call.
        page.addView(links)
        // The adapter is set only when the links answer arrives; until then the list shows
        // nothing.
        Dispatcher.launch(ServiceLocator.get(UserActionApi::class.java).threadLinks(intent.getStringExtra("id")), this) { links.adapter = ThreadCommonAdapter(it) }
    }
}
