package com.binding

import android.content.Context
import com.adapters.TypeAdapterBinder

/** Makes a list's item views through its binder. */
class ItemBinderFactory(private val binder: TypeAdapterBinder<*, *>) {
    fun create(context: Context, item: Any?) = binder.create(context, item)
}
