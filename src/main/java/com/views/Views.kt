package com.views

import android.app.Fragment
import android.view.View

/** The view with this id in the fragment's current view, looked up on each use (the view is made again after a back). */
fun <T : View> bindView(fragment: Fragment, id: Int): Lazy<T> = object : Lazy<T> {
    override val value: T get() = fragment.view!!.findViewById<T>(id)!!
    override fun isInitialized() = fragment.view != null
}
