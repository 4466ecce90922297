// Stand-in for media3's MediaChunkIterator under a renamed package.
package com.chunks

interface ChunkCursor {
    fun next(): Boolean
    fun getChunkStartTimeUs(): Long
    fun getChunkEndTimeUs(): Long
}
