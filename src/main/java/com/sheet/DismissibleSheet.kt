/*
 * Copies each setCancelable call into the public cancelable field, which starts true like a new
 * dialog. The back icon's click is routed to ClickRouter with kind 3.
 */
package com.sheet

import android.content.Context
import android.view.View
import com.dialog.BottomSheetDialog
import com.kkdyC1V251011.T090045.R
import com.listeners.ClickRouter

// A sheet whose close button cancels it while it is cancelable.
class DismissibleSheet(context: Context) : BottomSheetDialog(context) {
    @JvmField var cancelable = true

    init {
        setContentView(R.layout.layout_back)
        requireViewById<View>(R.id.iv_back).setOnClickListener(ClickRouter(this, 3))
    }

    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        cancelable = flag
    }
}
