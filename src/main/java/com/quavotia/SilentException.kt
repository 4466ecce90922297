package com.quavotia

/** A failure that is never shown to the user. */
class SilentException(message: String? = null) : RuntimeException(message)
