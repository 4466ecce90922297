package com.solrenix.film.video.ui.article

import android.content.Context
import android.widget.TextView

/** One reply row of an article comment. */
class CommentReplySubView(context: Context) : TextView(context)
