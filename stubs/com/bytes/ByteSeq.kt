// Stand-in for okio's ByteString and Path under a renamed package.
package com.bytes

class ByteSeq(private val data: ByteArray) {
    val size get() = data.size

    fun lastIndexOf(other: ByteSeq): Int {
        for (i in size - other.size downTo 0) {
            if (data.copyOfRange(i, i + other.size).contentEquals(other.data)) return i
        }
        return -1
    }

    /**
     * This stub always returns a copy, even when begin is 0; okio's substring returns the same
     * ByteString when the range covers all of it.
     */
    fun substring(begin: Int) = ByteSeq(data.copyOfRange(begin, size))

    fun utf8() = String(data)

    companion object {
        val EMPTY = ByteSeq(ByteArray(0))
    }
}

class FilePath(path: String) {
    val bytes = ByteSeq(path.toByteArray())

    fun volumeLetter(): Char? {
        val s = bytes.utf8()
        return if ('/' !in s && s.length > 1 && s[1] == ':' && s[0].uppercaseChar() in 'A'..'Z') s[0] else null
    }
}
