package com.solrenix.film.video.ui.article

import com.solrenix.film.video.data.ArticleCommentReply

/** An article comment row: its list view type and the binder of its replies. */
class CommentItemView {
    class ReplyBinder : (CommentReplySubView, ArticleCommentReply) -> Unit {
        override fun invoke(view: CommentReplySubView, reply: ArticleCommentReply) {
            view.text = reply.content
        }
    }

    companion object {
        @JvmField val viewType = 1
    }
}
