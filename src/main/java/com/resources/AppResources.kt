package com.resources

import android.app.ActivityThread

object AppResources {
    @JvmStatic
    fun getString(id: Int): String = ActivityThread.currentApplication().getString(id)
}
