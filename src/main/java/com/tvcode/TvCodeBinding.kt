/*
 * Inflates the TV code dialog layout without a parent and fetches its code input and confirm
 * button, throwing at construction if either id is missing.
 */
package com.tvcode

import android.content.Context
import android.view.View
import android.widget.EditText
import com.b.bk.BKButton
import com.kkdyC1V251011.T090045.R

class TvCodeBinding(context: Context) {
    val root: View = View.inflate(context, R.layout.dialog_tv_code, null)
    val codeInput = root.requireViewById<EditText>(R.id.code_input)
    val confirm = root.requireViewById<BKButton>(R.id.btn_confirm)
}
