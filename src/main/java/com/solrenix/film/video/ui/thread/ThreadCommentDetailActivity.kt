package com.solrenix.film.video.ui.thread

import com.solrenix.film.video.data.Comment

class ThreadCommentDetailActivity : com.solrenix.film.video.ui.CommentDetailActivity(25, "thread") {
    override fun row(c: Comment) = if (c.parentId == null) CommentItemView(this, comments, c) else if (c.replyTo == null) ReplyView(this, comments, c) else CommentReplySubView(this, comments, c)
}
