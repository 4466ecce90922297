/*
 * Robolectric checks of the video, vod and thread comment detail screens against canned backend
 * answers. delete gives each screen one review with two replies. It checks that a delete click
 * opens a confirm only when canDeleteX is set, and that the id is posted once confirmed.
 * routesOpen checks that links start the login screen, and submit checks that a blank reply is
 * refused and a padded one is posted trimmed.
 */
package com.Melvetro

import android.content.DialogInterface.*
import android.content.Intent
import android.widget.EditText
import com.backend.BackendServer.received
import com.solrenix.film.video.R.id.*
import com.solrenix.film.video.R.string.*
import com.solrenix.film.video.ui.CommentDetailActivity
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
import com.threadui.ThreadReplyInputDialog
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

    private fun screen(c: Class<out CommentDetailActivity>, path: String, body: String): CommentDetailActivity {
        serve("$path/review/detail", body)
        // Opens the screen for id 1 and waits until at least one row is laid out.
        return buildActivity(c, Intent().putExtra("id", "1")).setup().get().also { d -> await { d.rows.childCount > 0 } }
    }

    private fun delete(c: Class<out CommentDetailActivity>, path: String, vararg rows: Class<*>) {
        serve("$path/review/delete")
        serve("$path/reply/delete")
        // null runs first, because its check that no dialog exists holds only while no earlier
        // iteration has opened one.
        for (can in listOf(null, true)) {
            // Comment 1 is a review, 2 replies to it, and 3 replies to 1 while answering 2, giving
            // top, reply and nested rows.
            val d = screen(c, path, """[{"id":1,"canDeleteX":$can},{"id":2,"canDeleteX":$can,"parentId":1},{"id":3,"canDeleteX":$can,"parentId":1,"replyTo":2}]""")
            val shown = (0..2).map { d.rows.getChildAt(it) as CommentRow }
            assertEquals(rows.toList(), shown.map { it.javaClass })
            for ((i, r) in shown.withIndex()) {
                click(r.deleteButton)
                // With canDeleteX null a delete click must open nothing; otherwise the test
                // cancels once, reopens and confirms.
                if (can == null) assertNull(ShadowDialog.getLatestDialog()) else {
                    assertEquals(a.getString(if (i == 0) common_dialog_delete_review else common_dialog_delete_reply), shadowOf(dialog()).message)
                    dialog().getButton(BUTTON_NEGATIVE).performClick()
                    click(r.deleteButton)
                    dialog().getButton(BUTTON_POSITIVE).performClick()
                    await { r.parent == null }
                    // Row index i deletes id i + 1: row 2 posts {"id":3} to <path>/reply/delete.
                    assertEquals("""{"id":${i + 1}}""", received(path + (if (i == 0) "/review" else "/reply") + "/delete").last())
                }
            }
            assertEquals(if (can == null) 3 else 0, d.comments.size)
        }
        // Clears the latest dialog so the next screen's null-phase check starts empty.
        ShadowDialog.reset()
    }

    @Test
    fun deleteOnConfirmOnly() {
        delete(VideoCommentDetailActivity::class.java, "video", RvItem::class.java, RvReply::class.java, RvSub::class.java)
        // The vod screen has no nested reply class, so row 3 is another reply view.
        delete(VodCommentDetailActivity::class.java, "vod", CmItem::class.java, CmReply::class.java, CmReply::class.java)
        delete(ThreadCommentDetailActivity::class.java, "thread", ThItem::class.java, ThReply::class.java, ThSub::class.java)
    }

    @Test
    fun routesOpen() {
        for (c in listOf(VideoCommentDetailActivity::class.java, VodCommentDetailActivity::class.java, ThreadCommentDetailActivity::class.java)) {
            val d = buildActivity(c, Intent().putExtra("route", "user/login")).setup().get()
            // Each screen opened with a route extra shows a link that starts the login screen.
            click(d.link)
            assertEquals(LOGIN, started(d))
        }
        serve("thread/links", """[{"title":"a","url":"x/none"},{"title":"b","url":"user/login"}]""")
        val d = buildActivity(ThreadCommentDetailActivity::class.java).setup().get()
        // Without a route extra the link stays hidden, and the thread screen lists the served
        // links instead.
        assertEquals(android.view.View.GONE, d.link.visibility)
        await { d.links.childCount == 2 }
        click(d.links.getChildAt(1))
        assertEquals(LOGIN, started(d))
        // A holder the adapter creates but never binds starts nothing; started pops each start, so
        // the earlier login is not counted.
        click((d.links.adapter as com.threadui.ThreadCommonAdapter).onCreateViewHolder(d.links, 0).text)
        assertNull(started(d))
    }

    private fun submit(c: Class<out CommentDetailActivity>, path: String, input: Class<*>) {
        serve("$path/reply/post", """{"code":0,"data":{"id":4,"parentId":3}}""")
        val d = screen(c, path, """[{"id":3,"targetId":7}]""")
        click(d.reply)
        val g = ShadowDialog.getLatestDialog()
        assertEquals(input, g.javaClass)
        val text = g.requireViewById<EditText>(content_input)
        text.setText("  ")
        click(g.requireViewById(btn_submit))
        assertEquals(a.getString(common_comment_toast_review_content), toast())
        text.setText(" good ")
        click(g.requireViewById(btn_submit))
        await { d.rows.childCount == 2 }
        // The input was trimmed to good, the parent is the opened comment 3, and replyTo stays
        // null.
        assertEquals("""{"targetId":7,"content":"good","parentId":3,"replyTo":null}""", received("$path/reply/post").last())
    }

    @Test
    fun submit() {
        submit(VideoCommentDetailActivity::class.java, "video", ReviewInputDialog::class.java)
        submit(VodCommentDetailActivity::class.java, "vod", ReviewInputDialog::class.java)
        submit(ThreadCommentDetailActivity::class.java, "thread", ThreadReplyInputDialog::class.java)
    }
}
