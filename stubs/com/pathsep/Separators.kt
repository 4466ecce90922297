// Stand-in for okio's path separators under a renamed package.
package com.pathsep

import com.bytes.ByteSeq

object Separators {
    val primary = ByteSeq("/".toByteArray())
    val secondary = ByteSeq("\\".toByteArray())
}
