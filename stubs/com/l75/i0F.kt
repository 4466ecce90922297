// Stand-in for androidx ExifInterface (renamed), built on android.media.ExifInterface.
package com.l75

import android.media.ExifInterface
import java.io.InputStream
import java.nio.ByteOrder

class i0F(stream: InputStream) {
  private val exif = ExifInterface(stream)
  @JvmField val goK: ByteOrder = ByteOrder.BIG_ENDIAN

  fun bk7(tag: String): bk7? = exif.getAttribute(tag)?.let { com.l75.bk7(it) }
}

class bk7(private val value: String) {
  fun mle(order: ByteOrder) = value.toInt()
}
