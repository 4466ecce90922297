package com.args

import android.app.Fragment
import kotlin.reflect.KProperty

/**
 * Reads the fragment's argument named key, or with key "" the one named after the property; null when absent.
 * The call sites' second argument is the compiler's default-argument mask and changes nothing.
 */
class ArgumentDelegate<T>(private val key: String = "", @Suppress("UNUSED_PARAMETER") mask: Int = 0) {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    operator fun getValue(thisRef: Fragment, property: KProperty<*>) = thisRef.arguments?.get(key.ifEmpty { property.name }) as T
}
