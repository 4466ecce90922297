// Stand-in for kotlinx-coroutines' GlobalScope under an obfuscated name.
package com.nm9

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

@OptIn(DelicateCoroutinesApi::class)
object NwG {
    @JvmField val UUF: CoroutineScope = GlobalScope
}
