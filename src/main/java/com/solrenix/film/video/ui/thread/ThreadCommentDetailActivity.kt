package com.solrenix.film.video.ui.thread

import com.solrenix.film.video.data.Comment
import com.threadui.ThreadReplyInputDialog

class ThreadCommentDetailActivity : com.solrenix.film.video.ui.CommentDetailActivity(25, "thread") {
    override fun row(c: Comment) = if (c.parentId == null) CommentItemView(this, comments, c) else if (c.replyTo == null) ReplyView(this, comments, c) else CommentReplySubView(this, comments, c)

    override fun input(review: Comment, post: (Long, String, Long?, Long?) -> Unit) = ThreadReplyInputDialog(this, review.targetId, review.id, null, post)
}
