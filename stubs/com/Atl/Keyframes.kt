// Stand-in for Lottie's keyframe and value parsers (renamed): a static value or a keyframe array.
package com.Atl

import android.graphics.Color
import android.graphics.PointF
import com.MvG.JsonEncodingException
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.iEb.LottieComposition
import java.io.IOException

// A keyframe: its start frame and value.
data class Keyframe(val frame: Float, val value: Any?)

object KeyframesParser {
  // Reads {"k": value} or {"k": [{"t": frame, "s": value}, ...]}; other names are skipped.
  @JvmStatic fun parse(reader: com.MvG.JsonReader, composition: LottieComposition, scale: Float, parser: ValueParser, multiDim: Boolean): List<Keyframe> {
    val keyframes = ArrayList<Keyframe>()
    try {
      reader.beginObject()
      while (reader.hasNext()) {
        if (reader.nextName() != "k") {
          reader.skipValue()
        } else if (reader.peek() != JsonToken.BEGIN_ARRAY) {
          keyframes.add(Keyframe(0f, parser.parse(reader, scale)))
        } else {
          reader.beginArray()
          if (reader.peek() == JsonToken.NUMBER) {
            keyframes.add(Keyframe(0f, parser.parse(reader, scale, true)))
          } else while (reader.hasNext()) keyframes.add(keyframe(reader, scale, parser))
          reader.endArray()
        }
      }
      reader.endObject()
    } catch (e: IOException) {
      throw JsonEncodingException(e.message, e)
    }
    return keyframes
  }

  private fun keyframe(reader: JsonReader, scale: Float, parser: ValueParser): Keyframe {
    var frame = 0f
    var value: Any? = null
    reader.beginObject()
    while (reader.hasNext()) when (reader.nextName()) {
      "t" -> frame = reader.nextDouble().toFloat()
      "s" -> value = parser.parse(reader, scale)
      else -> reader.skipValue()
    }
    reader.endObject()
    return Keyframe(frame, value)
  }
}

// One parser class, four kinds: integer, point, float, colour.
class ValueParser private constructor(private val kind: Int) {
  // Reads a number or an array of numbers (entered: the caller has opened the array and closes it).
  fun parse(reader: JsonReader, scale: Float, entered: Boolean = false): Any {
    val array = entered || reader.peek() == JsonToken.BEGIN_ARRAY
    if (!entered && array) reader.beginArray()
    val v = DoubleArray(4) { if (reader.peek() == JsonToken.NUMBER) reader.nextDouble() else 1.0 }
    if (array) {
      while (reader.hasNext()) reader.skipValue()
      if (!entered) reader.endArray()
    }
    return when (kind) {
      0 -> Math.round(v[0] * scale).toInt()
      1 -> PointF(v[0].toFloat() * scale, v[1].toFloat() * scale)
      2 -> v[0].toFloat() * scale
      else -> {
        val k = if (v.all { it <= 1.0 }) 255.0 else 1.0
        Color.argb((v[3] * k).toInt(), (v[0] * k).toInt(), (v[1] * k).toInt(), (v[2] * k).toInt())
      }
    }
  }

  companion object {
    @JvmField val INTEGER = ValueParser(0)
    @JvmField val POINT = ValueParser(1)
    @JvmField val FLOAT = ValueParser(2)
    @JvmField val COLOR = ValueParser(3)
  }
}
