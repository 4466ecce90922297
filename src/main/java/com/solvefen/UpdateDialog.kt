/*
 * setupWindow makes the update prompt's window full width, with a height that wraps its content.
 */
package com.solvefen

import android.app.Activity
import android.view.ViewGroup
import com.prompts.PromptDialog

// The update prompt.
class UpdateDialog(activity: Activity) : PromptDialog(activity) {
    fun setupWindow() = window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
