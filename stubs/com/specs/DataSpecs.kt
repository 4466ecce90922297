// Stand-in for media3's DataSpec of an incoming RTP port, as a loopback address.
package com.specs

import java.net.InetAddress
import java.net.InetSocketAddress

object DataSpecs {
    @JvmStatic
    fun forPort(port: Int) = InetSocketAddress(InetAddress.getLoopbackAddress(), port)
}
