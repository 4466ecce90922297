/*
 * In vod comment details, a comment with no parentId gets CommentItemView and every other comment
 * gets ReplyView.
 */
package com.solrenix.film.video.ui.comment

import com.solrenix.film.video.data.Comment

class VodCommentDetailActivity : com.solrenix.film.video.ui.CommentDetailActivity(17, "vod") {
    override fun row(c: Comment) = if (c.parentId == null) CommentItemView(this, comments, c) else ReplyView(this, comments, c)
}
