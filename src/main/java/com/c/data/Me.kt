/*
 * The current user: signed in means a non-empty id, and VIP means a non-empty vip type.
 */
package com.c.data

data class Me(val id: String = "", val urls: String = "", val signInStatus: Int = 0, val isBindPhone: Boolean = false, val vip: Vip = Vip(), val inviteCode: String = "") {
    val isSignedIn get() = id.isNotEmpty()
    val isVip get() = vip.type.isNotEmpty()

    data class Vip(val type: String = "")
}
