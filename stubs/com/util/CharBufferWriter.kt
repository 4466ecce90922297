// Stand-in for kotlinx-serialization-json's internal JsonToStringWriter: appends into a pooled char array.
package com.util

import com.json.CharPools

class CharBufferWriter(fill: Char, defaultsMask: Int) {
    @JvmField var buffer = CharArray(0)
    private var size = 0

    fun append(text: String) {
        if (size + text.length > buffer.size) buffer = buffer.copyOf(maxOf(buffer.size * 2, size + text.length))
        text.toCharArray(buffer, size)
        size += text.length
    }

    override fun toString() = String(buffer, 0, size)

    fun release() = CharPools.shared.release(buffer)
}
