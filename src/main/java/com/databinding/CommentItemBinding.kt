/*
 * Mutable holders of the comment or reply an item shows, null when there is none.
 */
package com.databinding

import com.solrenix.film.video.data.Comment

class CommentItemBinding(var item: Comment?)

class CommentReplyBinding(var reply: Comment?)
