/*
 * Row views for the "vod" list: CommentItemView for a comment and ReplyView for a reply. Each
 * passes CommentRow its own switch id, 15 or 16, and binds its comment.
 */
package com.solrenix.film.video.ui.comment

import android.content.Context
import com.databinding.CommentItemBinding
import com.databinding.CommentReplyBinding
import com.solrenix.film.video.data.Comment
import com.solrenix.film.video.ui.CommentRow

class CommentItemView(context: Context, list: MutableList<Comment>, item: Comment) : CommentRow(context, "vod", list, 15) {
    val binding = CommentItemBinding(item)
}

class ReplyView(context: Context, list: MutableList<Comment>, reply: Comment) : CommentRow(context, "vod", list, 16) {
    val binding = CommentReplyBinding(reply)
}
