package com.c.ui.arch

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/** The app's base screen: the scope of its requests, cancelled when it is destroyed. */
open class XuArchActivity : AppCompatActivity(), CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob()

    override fun onDestroy() {
        coroutineContext.cancel()
        super.onDestroy()
    }
}
