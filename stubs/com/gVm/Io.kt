// Stand-in for okio's byte I/O (renamed): stream sources and sinks, timeouts, a socket timeout, buffering.
package com.gVm

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.FilterInputStream
import java.io.FilterOutputStream
import java.io.InputStream
import java.io.InterruptedIOException
import java.io.OutputStream
import java.net.Socket
import java.util.Timer
import java.util.TimerTask

object dXq {
  @JvmField val zf3 = Unit
}

open class AC2 {
  open fun <T> io(wrapped: Boolean, block: () -> T): T {
    if (Thread.interrupted()) throw InterruptedIOException("interrupted")
    return block()
  }

  companion object {
    @JvmField val sET = AC2()
  }
}

// Closes the socket when a wrapped read or write takes longer than timeoutMillis (0 = never).
class pwW(private val socket: Socket) : AC2() {
  @JvmField var timeoutMillis = 0L

  override fun <T> io(wrapped: Boolean, block: () -> T): T {
    if (!wrapped || timeoutMillis == 0L) return super.io(wrapped, block)
    val task = object : TimerTask() {
      override fun run() = socket.close()
    }
    timer.schedule(task, timeoutMillis)
    try {
      return block()
    } finally {
      task.cancel()
    }
  }

  private companion object {
    val timer = Timer(true)
  }
}

abstract class yKc(input: InputStream) : FilterInputStream(input)

abstract class CrG(output: OutputStream) : FilterOutputStream(output)

class bk7 private constructor(input: InputStream, private val timeout: AC2, private val wrapped: Boolean) : yKc(input) {
  constructor(input: InputStream, timeout: AC2) : this(input, timeout, false)
  constructor(timeout: pwW, source: bk7) : this(source, timeout, true)

  override fun read() = timeout.io(wrapped) { super.read() }
  override fun read(b: ByteArray, off: Int, len: Int) = timeout.io(wrapped) { super.read(b, off, len) }
}

class AQA private constructor(output: OutputStream, private val timeout: AC2, private val wrapped: Boolean) : CrG(output) {
  constructor(output: OutputStream, timeout: AC2, kind: Int) : this(output, timeout, kind == 0)
  constructor(timeout: pwW, sink: AQA, kind: Int) : this(sink, timeout, kind == 0)

  override fun write(b: Int) = timeout.io(wrapped) { out.write(b) }
  override fun write(b: ByteArray, off: Int, len: Int) = timeout.io(wrapped) { out.write(b, off, len) }
}

class ybq(sink: CrG) : BufferedOutputStream(sink)

class iyR(source: yKc) : BufferedInputStream(source)
