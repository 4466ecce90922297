package com.solrenix.film.video.ui

import android.content.Context
import android.widget.Button
import android.widget.FrameLayout
import com.Melvetro.ClickActionLambda
import com.listener.DebouncedClickListener
import com.solrenix.film.video.data.Comment

// A review/comment/reply row of a list on the given server path ("video", "vod", "thread"); its button asks to delete it.
abstract class CommentRow(context: Context, val path: String, val list: MutableList<Comment>, switchId: Int) : FrameLayout(context) {
    val deleteButton = Button(context).also {
        it.text = "删除"
        addView(it)
        it.setOnClickListener(DebouncedClickListener(500, ClickActionLambda(this, context, switchId)))
    }
}
