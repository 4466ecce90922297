package com.appevents

/** A channel observer: hands each posted value to its handler. The kind is the observer's kind at the call site. */
open class Subscriber(private val handler: (Any?) -> Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?) = handler(value)
}
