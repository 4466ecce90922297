package com.solrenix.film.video.ui

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import com.Melvetro.ClickActionLambda
import com.listener.DebouncedClickListener

// A comment's detail screen; its link (the "route" extra: a user page, a video ...) opens through the route opener.
abstract class CommentDetailActivity(private val switchId: Int) : Activity() {
    lateinit var link: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        link = TextView(this)
        setContentView(link)
        link.setOnClickListener(DebouncedClickListener(500, ClickActionLambda(this, intent.getStringExtra("route"), switchId)))
    }
}
