// Stand-in for kotlinx-serialization-json's internal streaming encoder: char-array pool, write mode, composer and encoder.
package com.json

import com.collect.BufferDeque
import com.format.JsonFormat
import com.google.gson.JsonPrimitive
import com.util.CharBufferWriter

class CharPool {
    @JvmField val arrays = BufferDeque()
    @JvmField var totalSize = 0

    @Synchronized fun release(array: CharArray) {
        if (totalSize + array.size < 16384) {
            totalSize += array.size
            arrays.addLast(array)
        }
    }
}

object CharPools {
    @JvmField val shared = CharPool()
}

/**
 * The library's write mode also has list, map and polymorphic modes; this stub has only the object
 * mode.
 */
enum class EncodeMode(val begin: Char, val end: Char) { OBJ('{', '}') }

class JsonOutput(private val writer: CharBufferWriter) {
    fun print(text: String) = writer.append(text)
}

class JsonEncoder(private val out: JsonOutput, val format: JsonFormat, private val mode: EncodeMode, val modeReuseCache: Array<JsonEncoder?>) {
    private var elements = 0

    fun beginStructure() = out.print(mode.begin.toString())

    fun encodeStringElement(name: String, value: String) {
        if (elements++ > 0) out.print(",")
        out.print(JsonPrimitive(name).toString() + ":" + JsonPrimitive(value))
    }

    fun endStructure() = out.print(mode.end.toString())
}
