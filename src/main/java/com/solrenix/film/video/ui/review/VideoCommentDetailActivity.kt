/*
 * A video comment's row depends on its level: no parentId gives CommentItemView, no replyTo gives
 * ReplyView, and anything else gives CommentReplySubView.
 */
package com.solrenix.film.video.ui.review

import com.solrenix.film.video.data.Comment

class VideoCommentDetailActivity : com.solrenix.film.video.ui.CommentDetailActivity(3, "video") {
    override fun row(c: Comment) = if (c.parentId == null) CommentItemView(this, comments, c) else if (c.replyTo == null) ReplyView(this, comments, c) else CommentReplySubView(this, comments, c)
}
