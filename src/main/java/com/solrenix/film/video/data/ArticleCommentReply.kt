/*
 * An article comment's reply, whose content the reply binder shows as text.
 */
package com.solrenix.film.video.data

data class ArticleCommentReply(val id: Long, val content: String)
