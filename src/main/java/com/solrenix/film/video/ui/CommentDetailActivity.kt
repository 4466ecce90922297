package com.solrenix.film.video.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.Melvetro.ClickActionLambda
import com.Melvetro.ReviewInputDialog
import com.api.UserActionApi
import com.c.ui.arch.XuArchActivity
import com.listener.DebouncedClickListener
import com.network.ServiceLocator
import com.request.Dispatcher
import com.solrenix.film.video.data.Comment

/**
 * A comment's detail screen: the review (extra "id") and its replies from the backend list (path) as this package's rows,
 * a reply control whose input posts a reply that joins the rows, and a link (the "route" extra: a user page, a video ...)
 * that opens through the route opener.
 */
abstract class CommentDetailActivity(private val switchId: Int, private val path: String) : XuArchActivity() {
    lateinit var link: TextView
    lateinit var reply: Button
    lateinit var rows: LinearLayout
    lateinit var page: LinearLayout
    val comments = mutableListOf<Comment>()

    // The row of the review (no parentId), a reply to it, or a reply to a reply.
    abstract fun row(c: Comment): CommentRow

    open fun input(review: Comment, post: (Long, String, Long?, Long?) -> Unit): Dialog = ReviewInputDialog(this, review.targetId, review.id, null, post)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        link = TextView(this).apply { text = "查看" }
        reply = Button(this).apply { text = "回复" }
        rows = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        page = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        listOf(link, reply, rows).forEach(page::addView)
        setContentView(page)
        val route = intent.getStringExtra("route")
        if (route == null) link.visibility = View.GONE else link.setOnClickListener(DebouncedClickListener(500, ClickActionLambda(this, route, switchId)))
        Dispatcher.launch(ServiceLocator.get(UserActionApi::class.java).detail(path, intent.getStringExtra("id")), this) { loaded ->
            loaded.forEach(::add)
            loaded.firstOrNull()?.let { review ->
                reply.setOnClickListener { input(review) { t, s, p, r -> Comments.post(path, t, s, p, r, ::add) }.show() }
            }
        }
    }

    private fun add(c: Comment) {
        comments.add(c)
        rows.addView(row(c))
    }
}
