package com.solrenix.film.video.ui.thread

class ThreadCommentDetailActivity : com.solrenix.film.video.ui.CommentDetailActivity(25)
