// Stand-in for the JSON library's decode exception: bad JSON, not an IOException.
package com.serialization

class DecodeException(message: String?) : RuntimeException(message)
