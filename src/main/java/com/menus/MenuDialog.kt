package com.menus

import android.content.Context
import android.view.View
import com.dialog.BottomSheetDialog
import com.kkdyC1V251011.T090045.R
import com.listeners.ClickRouter

// A menu sheet; its cancel row closes it.
class MenuDialog(context: Context) : BottomSheetDialog(context) {
    init {
        setContentView(R.layout.layout_action)
        requireViewById<View>(R.id.btn_action).setOnClickListener(ClickRouter(this, 26))
    }
}
