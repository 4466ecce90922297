package com.Melvetro

import com.solrenix.film.video.data.Comment
import com.solrenix.film.video.ui.CommentRow
import com.solrenix.film.video.ui.Comments

// Delete dialog's confirm: kinds 0, 5, 8 delete the review with id target, the others the reply target,
// on the server and then from the row's list and its screen.
class ConfirmActionLambda(val view: Any, val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val row = view as CommentRow
        val review = kind == 0 || kind == 5 || kind == 8
        val id = if (review) target as Long else (target as Comment).id
        Comments.delete(row.path, if (review) "review" else "reply", id) {
            row.list.removeAll { it.id == id }
            (row.parent as? android.view.ViewGroup)?.removeView(row)
        }
        return Unit
    }
}
