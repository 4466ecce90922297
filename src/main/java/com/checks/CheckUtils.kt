/*
 * Text checks that accept null: isBlank also counts whitespace-only text, and isEmpty does not.
 */
package com.checks

object CheckUtils {
    @JvmStatic fun isBlank(text: CharSequence?) = text.isNullOrBlank()

    @JvmStatic fun isEmpty(text: CharSequence?) = text.isNullOrEmpty()
}
