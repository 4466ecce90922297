// Stand-in for kotlinx-coroutines' launch (with its default-argument mask) and Dispatchers.Default under renamed names.
package com.launch

import com.dispatchers.BaseDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

object Launching {
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit, mask: Int) =
        scope.launch(context, block = block)
}

object Dispatching {
    @JvmField val defaultDispatcher = BaseDispatcher(Dispatchers.Default)
}
