/*
 * Builds an AlertDialog whose two buttons each call their action with the DialogInterface, which
 * the cancel and confirm lambdas cast and use.
 */
package com.dialogs

import android.app.AlertDialog
import android.content.Context

// Two-button confirm dialog; each button hands the dialog to its action.
class ConfirmDialog(context: Context, message: String) {
    private val builder = AlertDialog.Builder(context).setMessage(message)

    /**
     * Returns the same ConfirmDialog so calls can chain, and a later call replaces that button.
     */
    fun setPositiveButton(text: String, action: (Any?) -> Any?) = apply { builder.setPositiveButton(text) { d, _ -> action(d) } }

    fun setNegativeButton(text: String, action: (Any?) -> Any?) = apply { builder.setNegativeButton(text) { d, _ -> action(d) } }

    /**
     * Each call builds and shows a new dialog from the builder.
     */
    fun show(): AlertDialog = builder.show()
}

object ConfirmDialogs {
    @JvmStatic
    fun create(context: Context, message: String) = ConfirmDialog(context, message)
}
