package com.views

import android.app.Fragment
import android.view.View

/** The fragment's view with this id, looked up on first use. */
fun <T : View> bindView(fragment: Fragment, id: Int): Lazy<T> = lazy { fragment.view!!.findViewById<T>(id)!! }
