package com.menus

import android.content.Context
import android.widget.Button
import com.dialog.BottomSheetDialog
import com.kkdyC1V251011.T090045.R
import com.listeners.ClickRouter

// A menu sheet: each row added runs its pick and closes it; its cancel row closes it.
class MenuDialog(context: Context) : BottomSheetDialog(context) {
    init {
        setContentView(R.layout.layout_action)
        requireViewById<Button>(R.id.btn_action).apply { text = "取消" }.setOnClickListener(ClickRouter(this, 26))
    }

    fun row(text: String, pick: () -> Any?) = setContentView(Button(context).also {
        it.text = text
        it.setOnClickListener { pick(); dismiss() }
    })
}
