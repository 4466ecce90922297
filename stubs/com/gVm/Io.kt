// Stand-in for okio's byte I/O (renamed): stream sources and sinks with their timeouts, buffering.
package com.gVm

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.FilterInputStream
import java.io.FilterOutputStream
import java.io.InputStream
import java.io.InterruptedIOException
import java.io.OutputStream
import java.net.Socket

open class Timeout {
  fun <T> io(block: () -> T): T {
    // Only the thread's interrupt is checked, with no deadline, unlike okio, whose Timeout also
    // throws once a set deadline passes and whose NONE checks nothing.
    if (Thread.interrupted()) throw InterruptedIOException("interrupted")
    return block()
  }

  companion object {
    @JvmField val NONE = Timeout()
  }
}

// The socket's timeout; its callers set no deadline, so it guards like Timeout.
class SocketAsyncTimeout(socket: Socket) : Timeout()

abstract class Source(input: InputStream) : FilterInputStream(input)

abstract class Sink(output: OutputStream) : FilterOutputStream(output)

class InputStreamSource(input: InputStream, private val timeout: Timeout) : Source(input) {
  constructor(timeout: SocketAsyncTimeout, source: InputStreamSource) : this(source, timeout)

  override fun read() = timeout.io { super.read() }
  override fun read(b: ByteArray, off: Int, len: Int) = timeout.io { super.read(b, off, len) }
}

class OutputStreamSink(output: OutputStream, private val timeout: Timeout, kind: Int) : Sink(output) {
  constructor(timeout: SocketAsyncTimeout, sink: OutputStreamSink, kind: Int) : this(sink, timeout, kind)

  override fun write(b: Int) = timeout.io { out.write(b) }
  override fun write(b: ByteArray, off: Int, len: Int) = timeout.io { out.write(b, off, len) }
}

class RealBufferedSink(sink: Sink) : BufferedOutputStream(sink)

class RealBufferedSource(source: Source) : BufferedInputStream(source)
