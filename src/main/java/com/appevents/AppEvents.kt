package com.appevents

import com.c.data.Me
import com.events.EventHub
import com.stream.Observable
import com.zalvilix.UiActions

/**
 * The one current-user store: every change of the user is posted on hub; each channel below carries what its
 * selector (UiActions 18-23) takes from the user, whenever that changes.
 */
object AppEvents {
    @JvmStatic var currentUser = Me()
    /** The signed-in session token; blank when none. */
    @JvmStatic var session = ""
    @JvmField val hub = EventHub()
    @JvmField val loginChannel = select(18)
    @JvmField val urlsChannel = select(19)
    @JvmField val userChannel = select(20)
    @JvmField val configChannel = select(21)
    @JvmField val vipChannel = select(22)
    @JvmField val logoutChannel = select(23)
    @JvmField val signedIn = Observable()
    @JvmField val signedOut = Observable()

    private fun select(kind: Int) = Observable().also { channel ->
        val selector = UiActions(kind)
        var last = selector(currentUser)
        hub.subscribe { me -> selector(me).takeIf { it != last }?.let { last = it; channel.post(it) } }
    }

    val me get() = currentUser

    fun isLoggedIn() = currentUser.isSignedIn

    @JvmStatic fun patchUserLiveData(me: Me) {
        currentUser = me
        hub.post(me)
    }

    @JvmStatic fun updateMe(me: Me) = patchUserLiveData(me)
}
