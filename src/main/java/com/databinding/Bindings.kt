/*
 * View holders that inflate a layout without a parent and look up their views once. Each
 * requireViewById throws at construction if the layout lacks that id, so a changed layout fails
 * here and not later.
 */
package com.databinding

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.kkdyC1V251011.T090045.R
import com.solrenix.film.video.widget.component.XuVodDanmakuView

class ReviewInputBinding(context: Context) {
    /**
     * With no parent given, the root's own layout params are not applied.
     */
    val root: View = View.inflate(context, R.layout.comment_input, null)
    val contentInput = root.requireViewById<EditText>(R.id.content_input)
    val submit = root.requireViewById<View>(R.id.btn_submit)
}

/**
 * Same layout and ids as ReviewInputBinding, kept as a separate type.
 */
class ThreadReplyInputBinding(context: Context) {
    val root: View = View.inflate(context, R.layout.comment_input, null)
    val contentInput = root.requireViewById<EditText>(R.id.content_input)
    val submit = root.requireViewById<View>(R.id.btn_submit)
}

class BarrageInputBinding(context: Context) {
    val root: View = View.inflate(context, R.layout.dialog_barrage_input, null)
    val barrageInput = root.requireViewById<EditText>(R.id.barrage_input)
    val send = root.requireViewById<View>(R.id.btn_send)
}

class EpisodeJumpBinding(context: Context) {
    val root: View = View.inflate(context, R.layout.episode_jump, null)
    val episodeInput = root.requireViewById<TextView>(R.id.episode_input)
    val jump = root.requireViewById<View>(R.id.btn_jump)
}

class VodDetailBinding(context: Context) {
    val root: View = View.inflate(context, R.layout.activity_vod_detail, null)
    val barrageSwitch = root.requireViewById<View>(R.id.barrage_switch)
    /**
     * The barrage view that DeferredAction kind 14 sets to GONE.
     */
    val barrageView = root.requireViewById<XuVodDanmakuView>(R.id.barrage_view)
    val barrageSend = root.requireViewById<View>(R.id.btn_barrage)
}
