package com.solrenix.film.video.data

// A review, comment or reply; canDeleteX is the server's "may the current user delete it".
data class Comment(val id: Long, val canDeleteX: Boolean?)
