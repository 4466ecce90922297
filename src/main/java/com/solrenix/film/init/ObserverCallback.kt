package com.solrenix.film.init

import com.logging.Logger2

/** Handles a collect (0), comment (1) or reply (2) view event: logs it. */
class ObserverCallback(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(event: Any?) = Logger2.log("${listOf("collect", "comment", "reply")[kind]} event $event")
}
