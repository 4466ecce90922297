/*
 * Looks up a string resource by id through the application context.
 */
package com.resources

import com.app.AppContext

object AppResources {
    @JvmStatic
    fun getString(id: Int): String = AppContext.get().getString(id)
}
