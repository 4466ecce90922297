// Stand-in for media3's OggSeeker under a renamed package.
package com.seeking

import com.extract.SeekIndex
import com.extract.StreamInput

interface PageSeeker {
    fun read(input: StreamInput): Long
    fun createSeekMap(): SeekIndex
    fun startSeek(timeUs: Long)
}
