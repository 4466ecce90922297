package com.solrenix.film.video.data

// A review, comment or reply of the video, vod or thread targetId; canDeleteX is the server's "may the current user delete it";
// a reply names its review (parentId) and the reply it answers (replyTo).
data class Comment(val id: Long, val canDeleteX: Boolean?, val targetId: Long = 0, val parentId: Long? = null, val replyTo: Long? = null)
