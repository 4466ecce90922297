package com.adapters

import android.content.Context
import android.view.View

/** Shows items of one type in views of one type: makes the view (a (Context) constructor) and binds the item into it. */
class TypeAdapterBinder<T, V : View>(private val itemType: Class<T>, private val viewType: Class<V>, private val binder: (V, T) -> Unit) {
    fun create(context: Context, item: Any?): V =
        viewType.getConstructor(Context::class.java).newInstance(context).also { binder(it, itemType.cast(item)) }
}
