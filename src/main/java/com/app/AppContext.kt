/*
 * Hands out the running application as the process-wide Context.
 */
package com.app

import android.app.ActivityThread
import android.content.Context

object AppContext {
    @JvmStatic fun get(): Context = ActivityThread.currentApplication()
}
