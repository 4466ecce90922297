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

object dXq {
  @JvmField val zf3 = Unit
}

open class AC2 {
  fun <T> io(block: () -> T): T {
    if (Thread.interrupted()) throw InterruptedIOException("interrupted")
    return block()
  }

  companion object {
    @JvmField val sET = AC2()
  }
}

// The socket's timeout; its callers set no deadline, so it guards like AC2.
class pwW(socket: Socket) : AC2()

abstract class yKc(input: InputStream) : FilterInputStream(input)

abstract class CrG(output: OutputStream) : FilterOutputStream(output)

class bk7(input: InputStream, private val timeout: AC2) : yKc(input) {
  constructor(timeout: pwW, source: bk7) : this(source, timeout)

  override fun read() = timeout.io { super.read() }
  override fun read(b: ByteArray, off: Int, len: Int) = timeout.io { super.read(b, off, len) }
}

class AQA(output: OutputStream, private val timeout: AC2, kind: Int) : CrG(output) {
  constructor(timeout: pwW, sink: AQA, kind: Int) : this(sink, timeout, kind)

  override fun write(b: Int) = timeout.io { out.write(b) }
  override fun write(b: ByteArray, off: Int, len: Int) = timeout.io { out.write(b, off, len) }
}

class ybq(sink: CrG) : BufferedOutputStream(sink)

class iyR(source: yKc) : BufferedInputStream(source)
