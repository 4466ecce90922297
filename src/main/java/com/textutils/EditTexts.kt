/*
 * Gives a text view's current text as a string with surrounding whitespace trimmed.
 */
package com.textutils

import android.widget.TextView

object EditTexts {
    @JvmStatic
    fun textOf(input: TextView): String = input.text.toString().trim()
}
