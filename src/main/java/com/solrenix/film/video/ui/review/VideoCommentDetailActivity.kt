package com.solrenix.film.video.ui.review

class VideoCommentDetailActivity : com.solrenix.film.video.ui.CommentDetailActivity(3)
