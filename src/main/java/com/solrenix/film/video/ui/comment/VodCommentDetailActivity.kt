package com.solrenix.film.video.ui.comment

class VodCommentDetailActivity : com.solrenix.film.video.ui.CommentDetailActivity(17)
