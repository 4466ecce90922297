// Stand-in for androidx ExifInterface (renamed), built on android.media.ExifInterface.
package com.l75

import java.io.InputStream
import java.nio.ByteOrder

class ExifInterface(stream: InputStream) {
  private val exif = android.media.ExifInterface(stream)
  /**
   * Fixed here; androidx reads it from the file's header.
   */
  @JvmField val mExifByteOrder: ByteOrder = ByteOrder.BIG_ENDIAN

  fun getExifAttribute(tag: String): ExifAttribute? = exif.getAttribute(tag)?.let { ExifAttribute(it) }
}

class ExifAttribute(private val value: String) {
  fun getIntValue(order: ByteOrder) = value.toInt()
}
