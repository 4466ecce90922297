// Stand-in for kotlinx-coroutines' CoroutineDispatcher and Dispatchers.IO under renamed names: runs on the wrapped dispatcher.
package com.dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

open class BaseDispatcher(private val inner: CoroutineDispatcher) : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext) = inner.isDispatchNeeded(context)
    override fun dispatch(context: CoroutineContext, block: Runnable) = inner.dispatch(context, block)
}

object WorkerDispatcher {
    @JvmField val instance = BaseDispatcher(Dispatchers.IO)
}
