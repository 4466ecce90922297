package com.appevents

import com.c.data.Me
import com.stream.Observable

/** The one current-user store: every change of the user is posted on userChannel. */
object AppEvents {
    @JvmStatic var currentUser = Me()
    /** The signed-in session token; blank when none. */
    @JvmStatic var session = ""
    @JvmField val userChannel = Observable()

    @JvmStatic fun patchUserLiveData(me: Me) {
        currentUser = me
        userChannel.post(me)
    }
}
