package com.input

import android.widget.TextView

// Another name of EditTexts.textOf.
object InputTexts {
    @JvmStatic
    fun contentOf(input: TextView): String = com.textutils.EditTexts.textOf(input)
}
