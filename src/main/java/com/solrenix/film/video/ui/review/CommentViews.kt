/*
 * Row views for the "video" list, one class per level: CommentItemView for a review, ReplyView for
 * a reply, and CommentReplySubView for a reply to a reply. Each passes CommentRow its own switch
 * id, 0, 2 or 1.
 */
package com.solrenix.film.video.ui.review

import android.content.Context
import com.databinding.CommentItemBinding
import com.databinding.CommentReplyBinding
import com.solrenix.film.video.data.Comment
import com.solrenix.film.video.ui.CommentRow

class CommentItemView(context: Context, list: MutableList<Comment>, item: Comment) : CommentRow(context, "video", list, 0) {
    val binding = CommentItemBinding(item)
}

class CommentReplySubView(context: Context, list: MutableList<Comment>, reply: Comment) : CommentRow(context, "video", list, 1) {
    val binding = CommentReplyBinding(reply)
}

class ReplyView(context: Context, list: MutableList<Comment>, reply: Comment) : CommentRow(context, "video", list, 2) {
    val binding = CommentReplyBinding(reply)
}
