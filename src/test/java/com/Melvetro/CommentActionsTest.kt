package com.Melvetro

import android.content.DialogInterface.*
import android.content.Intent
import android.widget.FrameLayout
import com.backend.BackendServer.received
import com.solrenix.film.video.R.string.*
import com.solrenix.film.video.data.Comment
import com.solrenix.film.video.ui.CommentRow
import com.solrenix.film.video.ui.review.CommentItemView as RvItem
import com.solrenix.film.video.ui.review.CommentReplySubView as RvSub
import com.solrenix.film.video.ui.review.ReplyView as RvReply
import com.solrenix.film.video.ui.review.VideoCommentDetailActivity
import com.solrenix.film.video.ui.comment.CommentItemView as CmItem
import com.solrenix.film.video.ui.comment.ReplyView as CmReply
import com.solrenix.film.video.ui.comment.VodCommentDetailActivity
import com.solrenix.film.video.ui.thread.CommentItemView as ThItem
import com.solrenix.film.video.ui.thread.CommentReplySubView as ThSub
import com.solrenix.film.video.ui.thread.ReplyView as ThReply
import com.solrenix.film.video.ui.thread.ThreadCommentDetailActivity
import com.threadui.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog as dialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CommentActionsTest {
    private val a = activity()

    private fun delete(path: String, message: Int, row: (MutableList<Comment>, Comment) -> CommentRow) {
        serve(path)
        val list = mutableListOf(Comment(1, true), Comment(2, null))
        click(row(list, list[1]).deleteButton)
        assertNull(ShadowDialog.getLatestDialog())
        val r = row(list, list[0])
        click(r.deleteButton)
        assertEquals(a.getString(message), shadowOf(dialog()).message)
        dialog().getButton(BUTTON_NEGATIVE).performClick()
        click(r.deleteButton)
        dialog().getButton(BUTTON_POSITIVE).performClick()
        await { list == listOf(Comment(2, null)) }
        assertEquals("""{"id":1}""", received(path).last())
        ShadowDialog.reset()
    }

    @Test
    fun deleteOnConfirmOnly() {
        delete("video/review/delete", common_dialog_delete_review) { l, c -> RvItem(a, l, c) }
        delete("vod/review/delete", common_dialog_delete_review) { l, c -> CmItem(a, l, c) }
        delete("thread/review/delete", common_dialog_delete_review) { l, c -> ThItem(a, l, c) }
        delete("video/reply/delete", common_dialog_delete_reply) { l, c -> RvSub(a, l, c) }
        delete("video/reply/delete", common_dialog_delete_reply) { l, c -> RvReply(a, l, c) }
        delete("vod/reply/delete", common_dialog_delete_reply) { l, c -> CmReply(a, l, c) }
        delete("thread/reply/delete", common_dialog_delete_reply) { l, c -> ThSub(a, l, c) }
        delete("thread/reply/delete", common_dialog_delete_reply) { l, c -> ThReply(a, l, c) }
    }

    @Test
    fun routesOpen() {
        for (c in listOf(VideoCommentDetailActivity::class.java, VodCommentDetailActivity::class.java, ThreadCommentDetailActivity::class.java)) {
            val d = buildActivity(c, Intent().putExtra("route", "user/login")).setup().get()
            click(d.link)
            assertEquals(LOGIN, started(d))
        }
        val v = FrameLayout(a)
        val adapter = ThreadCommonAdapter(listOf(ThreadItem("a", "x/none"), ThreadItem("b", "user/login")))
        val holder = adapter.createViewHolder(v, 0)
        adapter.bindViewHolder(holder, 1)
        click(holder.text)
        assertEquals(LOGIN, started(a))
    }

    @Test
    fun submit() {
        serve("video/reply/post")
        serve("thread/review/post")
        val r = ReviewInputDialog(a, 7, 3, 9)
        r.binding.contentInput.setText("  ")
        click(r.binding.submit)
        assertEquals(a.getString(com.kkdyC1V251011.T090045.R.string.common_comment_toast_review_content), toast())
        r.binding.contentInput.setText(" good ")
        click(r.binding.submit)
        await { received("video/reply/post").isNotEmpty() }
        val t = ThreadReplyInputDialog(a, 8)
        t.binding.contentInput.setText("re")
        click(t.binding.submit)
        await { received("thread/review/post") == listOf("""{"targetId":8,"content":"re","parentId":null,"replyTo":null}""") }
        assertEquals("""{"targetId":7,"content":"good","parentId":3,"replyTo":9}""", received("video/reply/post")[0])
    }
}
