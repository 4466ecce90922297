package com.solrenix.film.video.ui.article

import com.solrenix.film.video.data.ArticleCommentReply

/** An article comment row: the binder of its replies. */
class CommentItemView {
    class ReplyBinder : (CommentReplySubView, ArticleCommentReply) -> Unit {
        override fun invoke(view: CommentReplySubView, reply: ArticleCommentReply) {
            view.text = reply.content
        }
    }
}
