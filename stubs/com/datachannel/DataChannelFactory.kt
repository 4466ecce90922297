// Stand-in for media3's RtpDataChannel and its Factory under a renamed package.
package com.datachannel

import java.io.Closeable
import java.net.DatagramSocket
import java.net.InetSocketAddress

interface DataChannelFactory {
    fun createAndOpenDataChannel(port: Int): DataChannel
    fun createFallbackDataChannelFactory(): DataChannelFactory?
}

interface DataChannel : Closeable

class SocketDataChannel : DataChannel {
    private var socket: DatagramSocket? = null

    fun open(spec: InetSocketAddress) {
        socket = DatagramSocket(spec)
    }

    override fun close() {
        socket?.close()
    }
}
