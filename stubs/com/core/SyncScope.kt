// Stand-in for kotlinx-coroutines' GlobalScope under a renamed name.
package com.core

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

object SyncScope : CoroutineScope {
    @JvmField val instance = this
    override val coroutineContext get() = EmptyCoroutineContext
}
