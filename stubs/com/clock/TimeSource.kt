// Stand-in for media3's Clock under a renamed package.
package com.clock

interface TimeSource {
    fun elapsedRealtime(): Long
}
