/*
 * Row views for the "thread" list: a review, a reply, and a reply to a reply. Each class gives
 * CommentRow its own switch id, 21, 23 or 22, and binds its comment with the item or reply
 * binding.
 */
package com.solrenix.film.video.ui.thread

import android.content.Context
import com.databinding.CommentItemBinding
import com.databinding.CommentReplyBinding
import com.solrenix.film.video.data.Comment
import com.solrenix.film.video.ui.CommentRow

class CommentItemView(context: Context, list: MutableList<Comment>, item: Comment) : CommentRow(context, "thread", list, 21) {
    val binding = CommentItemBinding(item)
}

class CommentReplySubView(context: Context, list: MutableList<Comment>, reply: Comment) : CommentRow(context, "thread", list, 22) {
    val binding = CommentReplyBinding(reply)
}

class ReplyView(context: Context, list: MutableList<Comment>, reply: Comment) : CommentRow(context, "thread", list, 23) {
    val binding = CommentReplyBinding(reply)
}
