package com.galnerio

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.Atl.KeyframesParser
import com.Atl.ValueParser
import com.BRm.Name
import com.CBa.ToastParams
import com.E4P.AnimatableFloatValue
import com.E4P.BaseAnimatableValue
import com.GVp.CallableDescriptor
import com.GVp.ClassDescriptor
import com.GVp.ClassKind
import com.GVp.ClassifierDescriptor
import com.GVp.SourceElement
import com.GVp.ValueParameterDescriptor
import com.K3U.ValueParameterDescriptorImpl
import com.Mip.DescriptorUtilsKt
import com.Mng.DescriptorUtils
import com.MvG.JsonEncodingException
import com.MvG.JsonReader
import com.MvG.JsonUtf8Reader
import com.OkQ.MemberSignature
import com.RuQ.KotlinBuiltIns
import com.SAi.MemberScope
import com.Saf.JvmMemberSignature
import com.TQo.ImmutableMap
import com.VOC.JvmFieldSignature
import com.VOC.JvmMethodSignature
import com.WE7.Utils
import com.XKm.Toaster
import com.ZVU.DurationUnitKt
import com.gVm.InputStreamSource
import com.gVm.OutputStreamSink
import com.gVm.RealBufferedSink
import com.gVm.RealBufferedSource
import com.gVm.Sink
import com.gVm.SocketAsyncTimeout
import com.gVm.Source
import com.gVm.Timeout
import com.go6.LazyJavaStaticClassScope
import com.iEb.LottieComposition
import com.kkdyC1V251011.T090045.R
import com.l75.ExifAttribute
import com.p4v.Annotations
import com.uuE.KotlinType
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.Serializable
import java.lang.reflect.Method
import java.net.Socket
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

abstract class ViewDragCallback(@JvmField val variant: Int) {

  open fun onDragCancelled() {}

  open fun onEdgeDragStarted(edgeFlags: Int, pointerId: Int) {}

  open fun getEdgeCount(): Int {
    return 0
  }

  open fun onViewCaptured(capturedChild: View?, activePointerId: Int) {}

  override fun hashCode(): Int {
    return when (variant) {
      18 -> toString().hashCode()
      else -> super.hashCode()
    }
  }

  open fun getViewHorizontalDragRange(child: View?): Int {
    return 0
  }

  override fun toString(): String {
    when (variant) {
      18 -> {
        return javaClass.kotlin.qualifiedName!!
      }
      else -> return super.toString()
    }
  }

  abstract fun onViewPositionChanged(changedView: View?, left: Int, top: Int)

  abstract fun filterChildren(name: String?, items: List<*>?): List<*>?

  abstract fun clampViewPositionVertical(child: View?, top: Int): Int

  abstract fun onViewDragStateChanged(state: Int)

  abstract fun getViewDragRange(child: View?, whichView: Int): Int

  abstract fun onViewReleased(releasedChild: View?, xvel: Float, yvel: Float)

  abstract fun tryCaptureView(child: View?, pointerId: Int): Boolean

  companion object {
    @JvmField var sharedContext: Context? = null
    @JvmField var cachedState: Boolean? = null
    @JvmField var enabledFlag: Boolean = false
    @JvmField var cachedMethod: Method? = null

    // Cleared once the pre-Q suppressLayout call turns out to be missing.
    @JvmField var tryHiddenSuppressLayout: Boolean = true

    // Picks the cheapest of six encoding modes for the text following start.
    @JvmStatic
    fun pickEncodingMode(text: CharSequence, start: Int, currentMode: Int): Int {
      if (start >= text.length) {
        return currentMode
      }
      val costs: FloatArray
      if (currentMode == 0) {
        costs = floatArrayOf(0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f)
      } else {
        costs = floatArrayOf(1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f)
        costs[currentMode] = 0.0f
      }
      var count = 0
      while (true) {
        val pos = start + count
        if (pos == text.length) {
          val mins = ByteArray(6)
          val intCosts = IntArray(6)
          val min = findMinimumCounts(costs, intCosts, mins)
          var minCount = 0
          for (k in 0 until 6) {
            minCount += mins[k]
          }
          if (intCosts[0] != min) {
            if (minCount == 1 && mins[5] > 0) {
              return 5
            }
            if (minCount == 1 && mins[4] > 0) {
              return 4
            }
            if (minCount == 1 && mins[2] > 0) {
              return 2
            }
            if (minCount == 1 && mins[3] > 0) {
              return 3
            }
            return 1
          }
          return 0
        }
        val ch = text[pos]
        count++
        if (isAsciiDigit(ch)) {
          costs[0] += 0.5f
        } else if (isExtendedAscii(ch)) {
          costs[0] = Math.ceil(costs[0].toDouble()).toFloat() + 2.0f
        } else {
          costs[0] = Math.ceil(costs[0].toDouble()).toFloat() + 1.0f
        }
        if (ch != ' ' && (ch < '0' || ch > '9') && (ch < 'A' || ch > 'Z')) {
          if (isExtendedAscii(ch)) {
            costs[1] += 2.6666667f
          } else {
            costs[1] += 1.3333334f
          }
        } else {
          costs[1] += 0.6666667f
        }
        if (ch != ' ' && (ch < '0' || ch > '9') && (ch < 'a' || ch > 'z')) {
          if (isExtendedAscii(ch)) {
            costs[2] += 2.6666667f
          } else {
            costs[2] += 1.3333334f
          }
        } else {
          costs[2] += 0.6666667f
        }
        if (isUpperAlnumOrSeparator(ch)) {
          costs[3] += 0.6666667f
        } else if (isExtendedAscii(ch)) {
          costs[3] += 4.3333335f
        } else {
          costs[3] += 3.3333333f
        }
        if (ch >= ' ' && ch <= '^') {
          costs[4] += 0.75f
        } else if (isExtendedAscii(ch)) {
          costs[4] += 4.25f
        } else {
          costs[4] += 3.25f
        }
        costs[5] += 1.0f
        if (count < 4) {
          continue
        }
        val intCosts = IntArray(6)
        val mins = ByteArray(6)
        findMinimumCounts(costs, intCosts, mins)
        var minCount = 0
        for (k in 0 until 6) {
          minCount += mins[k]
        }
        val firstCost = intCosts[0]
        val lastCost = intCosts[5]
        if (firstCost < lastCost && firstCost < intCosts[1] && firstCost < intCosts[2] &&
          firstCost < intCosts[3] && firstCost < intCosts[4]) {
          return 0
        }
        if (lastCost < firstCost) {
          break
        }
        val atMode1 = mins[1]
        val atMode2 = mins[2]
        val atMode3 = mins[3]
        val atMode4 = mins[4]
        if (atMode1 + atMode2 + atMode3 + atMode4 == 0) {
          return 5
        }
        if (minCount == 1 && atMode4 > 0) {
          return 4
        }
        if (minCount == 1 && atMode2 > 0) {
          return 2
        }
        if (minCount == 1 && atMode3 > 0) {
          return 3
        }
        val secondCost = intCosts[1]
        val secondCostPlusOne = secondCost + 1
        if (secondCostPlusOne < firstCost && secondCostPlusOne < lastCost &&
          secondCostPlusOne < intCosts[4] && secondCostPlusOne < intCosts[2]) {
          val fourthCost = intCosts[3]
          if (secondCost < fourthCost) {
            return 1
          }
          if (secondCost == fourthCost) {
            var k = start + count + 1
            while (k < text.length) {
              val next = text[k]
              if (next == '\r' || next == '*' || next == '>') {
                return 3
              }
              if (!isUpperAlnumOrSeparator(next)) {
                return 1
              }
              k++
            }
            return 1
          }
        }
      }
      return 5
    }

    @JvmStatic
    fun linearToSrgb(value: Float): Float {
      if (value <= 0.0031308f) {
        return value * 12.92f
      }
      return (Math.pow(value.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
    }

    @JvmStatic
    fun isGetsocknameFailure(error: AssertionError): Boolean {
      if (error.cause != null) {
        val message = error.message
        if (message != null && message.contains("getsockname failed")) {
          return true
        }
      }
      return false
    }

    @JvmStatic
    fun toBuffered(target: Sink): RealBufferedSink {
      return RealBufferedSink(target)
    }

    @JvmStatic
    fun startsWith(bytes: ByteArray?, prefix: ByteArray?): Boolean {
      if (prefix != null && bytes!!.size >= prefix.size) {
        for (k in prefix.indices) {
          if (bytes[k] != prefix[k]) {
            return false
          }
        }
        return true
      }
      return false
    }

    @JvmStatic
    fun throwIllegalCharacter(c: Char) {
      val hex = Integer.toHexString(c.code)
      val padded = "0000".substring(0, 4 - hex.length) + hex
      throw IllegalArgumentException("Illegal character: $c (0x$padded)")
    }

    @JvmStatic
    fun isAsciiDigit(c: Char): Boolean {
      return c >= '0' && c <= '9'
    }

    // Width from the fixed-width dimension for the current orientation, or WRAP_CONTENT if it is neither a dimension nor a fraction.
    @JvmStatic
    fun getDialogWidth(context: Context): Int {
      val metrics: DisplayMetrics = context.resources.displayMetrics
      val isPortrait = metrics.widthPixels < metrics.heightPixels
      val value = TypedValue()
      context.resources
        .getValue(if (isPortrait) R.dimen.mr_dialog_fixed_width_minor else R.dimen.mr_dialog_fixed_width_major, value,
          true)
      val type = value.type
      val dimension: Float
      if (type == TypedValue.TYPE_DIMENSION) {
        dimension = value.getDimension(metrics)
      } else {
        if (type != TypedValue.TYPE_FRACTION) {
          return ViewGroup.LayoutParams.WRAP_CONTENT
        }
        val widthPixels = metrics.widthPixels
        dimension = value.getFraction(widthPixels.toFloat(), widthPixels.toFloat())
      }
      return dimension.toInt()
    }

    @JvmStatic
    @Throws(JsonEncodingException::class)
    fun parseUnscaledValue(reader: JsonReader, info: LottieComposition): BaseAnimatableValue {
      return BaseAnimatableValue(2, KeyframesParser.parse(reader, info, 1.0f, ValueParser.INTEGER, false))
    }

    // Walks the supertypes up to the first class or enum class whose scope is a LazyJavaStaticClassScope.
    @JvmStatic
    fun findInheritedScope(descriptor: ClassDescriptor): LazyJavaStaticClassScope? {
      val iterator = descriptor.defaultType.constructor.supertypes.iterator()
      var superclass: ClassDescriptor? = null
      while (iterator.hasNext()) {
        val type = iterator.next()
        if (KotlinBuiltIns.isAny(type)) {
          continue
        }
        val classifier: ClassifierDescriptor = type.constructor.declarationDescriptor
        if (DescriptorUtils.isKindOf(classifier, ClassKind.CLASS) || DescriptorUtils.isKindOf(classifier, ClassKind.ENUM_CLASS)) {
          superclass = classifier as ClassDescriptor
          break
        }
      }
      if (superclass == null) {
        return null
      }
      val scope: MemberScope = superclass.staticScope
      val found = scope as? LazyJavaStaticClassScope
      if (found == null) {
        return findInheritedScope(superclass)
      }
      return found
    }

    @JvmStatic
    @Throws(JsonEncodingException::class)
    fun parseScaledPathValue(reader: JsonReader, info: LottieComposition): BaseAnimatableValue {
      return BaseAnimatableValue(3, KeyframesParser.parse(reader, info, Utils.dpScale(), ValueParser.POINT, true))
    }

    @JvmStatic
    fun suppressLayoutCompat(group: ViewGroup, suppress: Boolean) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        group.suppressLayout(suppress)
        return
      }
      if (tryHiddenSuppressLayout) {
        try {
          group.suppressLayout(suppress)
          return
        } catch (e: NoSuchMethodError) {
          tryHiddenSuppressLayout = false
          return
        }
      }
    }

    // Decodes the image, downsampled while larger than maxSize unless it is -1, and rotated by its EXIF orientation.
    @JvmStatic
    @Throws(IOException::class)
    fun decodeBitmap(data: ByteArray, length: Int, maxSize: Int): Bitmap {
      var rotation = 0
      var orientation = ExifInterface.ORIENTATION_NORMAL
      val options: BitmapFactory.Options?
      if (maxSize != -1) {
        options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeByteArray(data, 0, length, options)
        var max = Math.max(options.outWidth, options.outHeight)
        options.inJustDecodeBounds = false
        options.inSampleSize = 1
        while (max > maxSize) {
          options.inSampleSize *= 2
          max /= 2
        }
      } else {
        options = null
      }
      val bitmap = BitmapFactory.decodeByteArray(data, 0, length, options)
      if (options != null) {
        options.inSampleSize = 1
      }
      if (bitmap == null) {
        throw com.ZFE.ParserException.createForMalformedContainer("Could not decode image data", IllegalStateException())
      }
      val exif = ByteArrayInputStream(data).use { stream -> com.l75.ExifInterface(stream) }
      val attribute: ExifAttribute? = exif.getExifAttribute(ExifInterface.TAG_ORIENTATION)
      if (attribute != null) {
        try {
          orientation = attribute.getIntValue(exif.mExifByteOrder)
        } catch (e: NumberFormatException) {
          // keep the default orientation
        }
      }
      when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_180, ExifInterface.ORIENTATION_FLIP_VERTICAL -> rotation = 180
        ExifInterface.ORIENTATION_TRANSPOSE, ExifInterface.ORIENTATION_ROTATE_270 -> rotation = 270
        ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_TRANSVERSE -> rotation = 90
        else -> {}
      }
      if (rotation != 0) {
        val matrix = Matrix()
        matrix.postRotate(rotation.toFloat())
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
      }
      return bitmap
    }

    // Packs a millisecond value with the low bit set.
    @JvmStatic
    fun encodeMillis(value: Long): Long {
      return (value shl 1) + 1L
    }

    @JvmStatic
    @Throws(IOException::class)
    fun socketSink(socket: Socket): OutputStreamSink {
      val timeout = SocketAsyncTimeout(socket)
      val outputStream: OutputStream = socket.getOutputStream()
      val sink = OutputStreamSink(outputStream, timeout, 1)
      return OutputStreamSink(timeout, sink, 0)
    }

    // Binomial coefficient of n over k.
    @JvmStatic
    fun combinations(n: Int, k: Int): Int {
      var total = n
      var larger = k
      var smaller = total - larger
      if (smaller > larger) {
        val swap = smaller
        smaller = larger
        larger = swap
      }
      var result = 1
      var divisor = 1
      while (total > larger) {
        result *= total
        if (divisor <= smaller) {
          result /= divisor
          divisor++
        }
        total--
      }
      while (divisor <= smaller) {
        result /= divisor
        divisor++
      }
      return result
    }

    @JvmStatic
    fun toBufferedStream(target: Source): RealBufferedSource {
      return RealBufferedSource(target)
    }

    @JvmStatic
    fun showMessageInContext(context: Context, resId: Int) {
      if (!Toaster.isInit()) {
        return
      }
      Toaster.show(resId)
    }

    @JvmStatic
    fun fileSource(file: File): InputStreamSource {
      return InputStreamSource(FileInputStream(file), Timeout.NONE)
    }

    @JvmStatic
    fun toMemberSignature(member: JvmMemberSignature): MemberSignature {
      if (member is JvmMethodSignature) {
        val name = member.name
        val desc = member.desc
        return MemberSignature(name + desc)
      }
      if (member !is JvmFieldSignature) {
        throw NoWhenBranchMatchedException()
      }
      val name = member.name
      val desc = member.desc
      return MemberSignature("$name#$desc")
    }

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int {
      return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    @JvmStatic
    fun showTextInView(view: View, text: String) {
      if (!Toaster.isInit()) {
        return
      }
      val message = ToastParams(2)
      message.text = text
      Toaster.show(message)
    }

    @JvmStatic
    fun showTextInFragment(fragment: androidx.fragment.app.Fragment, text: String) {
      if (!Toaster.isInit()) {
        return
      }
      val message = ToastParams(2)
      message.text = text
      Toaster.show(message)
    }

    // Builds new value parameters for owner from the new types, copying the rest from the old parameters.
    @JvmStatic
    fun copyValueParameters(newTypes: List<*>, oldValueParameters: List<*>, owner: CallableDescriptor): ArrayList<Any?> {
      val pairs = newTypes.zip(oldValueParameters)
      val capacity = pairs.size
      val result = ArrayList<Any?>(capacity)
      for (pair in pairs) {
        val type = pair.component1() as KotlinType
        val oldParameter = pair.component2() as ValueParameterDescriptor
        val index = oldParameter.index
        val annotations: Annotations = oldParameter.annotations
        val name: Name = oldParameter.name
        val declaresDefault = oldParameter.declaresDefaultValue()
        val varargType: KotlinType? =
          if (oldParameter.varargElementType != null) DescriptorUtilsKt.getModule(owner).builtIns.getArrayElementType(type) else null
        val source: SourceElement = oldParameter.source
        val firstModifier = oldParameter.isCrossinline
        val secondModifier = oldParameter.isNoinline
        result.add(ValueParameterDescriptorImpl(owner, null, index, annotations, name, type, declaresDefault, firstModifier,
          secondModifier, varargType, source))
      }
      return result
    }

    // Reads the platform emoji consistency set reflectively; empty if unavailable or not made of int arrays.
    @JvmStatic
    fun getEmojiConsistencySet(): Set<*> {
      try {
        val result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet").invoke(null)
          ?: return Collections.EMPTY_SET
        val set = result as Set<*>
        val iterator = set.iterator()
        while (iterator.hasNext()) {
          if (iterator.next() !is IntArray) {
            return Collections.EMPTY_SET
          }
        }
        return set
      } catch (e: Throwable) {
        return Collections.EMPTY_SET
      }
    }

    @JvmStatic
    fun showMessageInFragment(fragment: androidx.fragment.app.Fragment, resId: Int) {
      if (!Toaster.isInit()) {
        return
      }
      Toaster.show(resId)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun socketSource(socket: Socket): InputStreamSource {
      val timeout = SocketAsyncTimeout(socket)
      val inputStream: InputStream = socket.getInputStream()
      val source = InputStreamSource(inputStream, timeout)
      return InputStreamSource(timeout, source)
    }

    @JvmStatic
    fun toLongArray(value: Serializable?): LongArray? {
      if (value is IntArray) {
        val longs = LongArray(value.size)
        for (k in value.indices) {
          longs[k] = value[k].toLong()
        }
        return longs
      }
      if (value is LongArray) {
        return value
      }
      return null
    }

    @JvmStatic
    fun showMessageInView(view: View, resId: Int) {
      if (!Toaster.isInit()) {
        return
      }
      Toaster.show(resId)
    }

    @JvmStatic
    fun inputStreamSource(stream: InputStream): InputStreamSource {
      return InputStreamSource(stream, Timeout())
    }

    @JvmStatic
    fun isExtendedAscii(c: Char): Boolean {
      return c >= '\u0080' && c <= '\u00ff'
    }

    // Copies the non-null Integer entries of a serialized map into an unmodifiable map.
    @JvmStatic
    fun readIntMap(bundle: Bundle, key: String?): Map<*, *> {
      val stored = bundle.getSerializable(key) as Map<*, *>? ?: return ImmutableMap.of()
      val map = HashMap<Int, Int>()
      for (entry in stored.entries) {
        if (entry != null && entry.key != null && entry.value != null) {
          map[entry.key as Int] = entry.value as Int
        }
      }
      return Collections.unmodifiableMap(map)
    }

    @JvmStatic
    fun showTextInContext(context: Context, text: String) {
      if (!Toaster.isInit()) {
        return
      }
      val message = ToastParams(2)
      message.text = text
      Toaster.show(message)
    }

    // Packs a nanosecond value with the low bit clear.
    @JvmStatic
    fun encodeNanos(value: Long): Long {
      return value shl 1
    }

    // Rounds each cost up, stores it and marks the positions holding the minimum; returns that minimum.
    @JvmStatic
    fun findMinimumCounts(costs: FloatArray, intCosts: IntArray, minCounts: ByteArray): Int {
      Arrays.fill(minCounts, 0.toByte())
      var min = Int.MAX_VALUE
      for (k in 0 until 6) {
        val cost = Math.ceil(costs[k].toDouble()).toInt()
        intCosts[k] = cost
        if (min > cost) {
          Arrays.fill(minCounts, 0.toByte())
          min = cost
        }
        if (min == cost) {
          minCounts[k]++
        }
      }
      return min
    }

    @JvmStatic
    fun lenientFormat(template: String, vararg args: Any?): String {
      var i = 0
      val values = args as Array<Any?>
      for (k in values.indices) {
        val original = values[k]
        val formatted: Any
        if (original == null) {
          formatted = "null"
        } else {
          formatted = try {
            original.toString()
          } catch (e: Exception) {
            val description = original.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(original))
            Logger.getLogger("com.google.common.base.Strings")
              .log(Level.WARNING, "Exception during lenientFormat for $description", e)
            StringBuilder("<").append(description).append(" threw ").append(e.javaClass.name).append(">").toString()
          }
        }
        values[k] = formatted
      }
      val length = template.length
      val capacity = values.size * 16 + length
      val builder = StringBuilder(capacity)
      var templateStart = 0
      while (i < values.size) {
        val placeholder = template.indexOf("%s", templateStart)
        if (placeholder == -1) {
          break
        }
        builder.append(template, templateStart, placeholder)
        builder.append(values[i])
        templateStart = placeholder + 2
        i++
      }
      builder.append(template, templateStart, template.length)
      if (i < values.size) {
        builder.append(" [")
        builder.append(values[i])
        for (k in i + 1 until values.size) {
          builder.append(", ")
          builder.append(values[k])
        }
        builder.append(']')
      }
      return builder.toString()
    }

    @JvmStatic
    @Throws(JsonEncodingException::class)
    fun parseOptionallyScaledValue(reader: JsonUtf8Reader, info: LottieComposition, scaled: Boolean): AnimatableFloatValue {
      return AnimatableFloatValue(KeyframesParser.parse(reader, info, if (scaled) Utils.dpScale() else 1.0f, ValueParser.FLOAT, false), 0)
    }

    // Runs getprop for the key and returns its first output line, or null on failure.
    @JvmStatic
    fun readSystemProperty(key: String?): String? {
      var input: BufferedReader? = null
      try {
        val process = Runtime.getRuntime().exec("getprop $key")
        input = BufferedReader(InputStreamReader(process.inputStream), 1024)
        val line: String = input.readLine()
        input.close()
        return line
      } catch (e: Exception) {
        Log.e("RomUtils--->", "Unable to read sysprop $key", e)
        return null
      } finally {
        if (input != null) {
          try {
            input.close()
          } catch (e: IOException) {
            Log.e("RomUtils--->", "Exception while closing InputStream", e)
          }
        }
      }
    }

    // Interpolates two ARGB colors, with the color channels blended in linear space.
    @JvmStatic
    fun blendColorsLinear(fraction: Float, startColor: Int, endColor: Int): Int {
      if (startColor == endColor) {
        return startColor
      }
      val startAlpha = (startColor shr 24 and 0xff) / 255.0f
      val startRed = srgbToLinear((startColor shr 16 and 0xff) / 255.0f)
      val startGreen = srgbToLinear((startColor shr 8 and 0xff) / 255.0f)
      val startBlue = srgbToLinear((startColor and 0xff) / 255.0f)
      val endRed = srgbToLinear((endColor shr 16 and 0xff) / 255.0f)
      val endGreen = srgbToLinear((endColor shr 8 and 0xff) / 255.0f)
      val endBlue = srgbToLinear((endColor and 0xff) / 255.0f)
      val alpha = ((endColor shr 24 and 0xff) / 255.0f - startAlpha) * fraction + startAlpha
      val red = (endRed - startRed) * fraction + startRed
      val green = (endGreen - startGreen) * fraction + startGreen
      val blue = (endBlue - startBlue) * fraction + startBlue
      val redValue = linearToSrgb(red) * 255.0f
      val greenValue = linearToSrgb(green) * 255.0f
      val blueValue = linearToSrgb(blue) * 255.0f
      val alphaBits = Math.round(alpha * 255.0f) shl 24
      val upperBits = Math.round(redValue) shl 16 or alphaBits or (Math.round(greenValue) shl 8)
      return Math.round(blueValue) or upperBits
    }

    @JvmStatic
    fun isUpperAlnumOrSeparator(c: Char): Boolean {
      return c == '\r' || c == '*' || c == '>' || c == ' ' || c >= '0' && c <= '9' || c >= 'A' && c <= 'Z'
    }

    // Combinatorial value of the element counts, bounded by maxCount.
    @JvmStatic
    fun combinationValue(counts: IntArray, maxCount: Int, restrict: Boolean): Int {
      var remaining = 0
      for (count in counts) {
        remaining += count
      }
      val length = counts.size
      var index = 0
      var value = 0
      var mask = 0
      while (true) {
        val last = length - 1
        if (index >= last) {
          return value
        }
        val bit = 1 shl index
        mask = mask or bit
        var width = 1
        while (width < counts[index]) {
          val rest = remaining - width
          val slots = length - index
          val slotsMinusTwo = slots - 2
          var subValue = combinations(rest - 1, slotsMinusTwo)
          if (restrict && mask == 0) {
            val slotsMinusOne = slots - 1
            if (rest - slotsMinusOne >= slotsMinusOne) {
              subValue -= combinations(rest - slots, slotsMinusTwo)
            }
          }
          if (slots - 1 > 1) {
            var extra = 0
            var m = rest - slotsMinusTwo
            while (m > maxCount) {
              extra += combinations(rest - m - 1, slots - 3)
              m--
            }
            subValue -= (last - index) * extra
          } else if (rest > maxCount) {
            subValue--
          }
          value += subValue
          width++
          mask = mask and bit.inv()
        }
        remaining -= width
        index++
      }
    }

    @JvmStatic
    @Throws(JsonEncodingException::class)
    fun parseUnscaledBasicValue(reader: JsonReader, info: LottieComposition): BaseAnimatableValue {
      return BaseAnimatableValue(0, KeyframesParser.parse(reader, info, 1.0f, ValueParser.COLOR, false))
    }

    // Encodes the value as nanoseconds when it fits, otherwise as clamped milliseconds.
    @JvmStatic
    fun toEncodedDuration(value: Long, unit: DurationUnit): Long {
      val nanos = DurationUnit.NANOSECONDS
      val maxInUnit = DurationUnitKt.convertDurationUnit(4611686018426999999L, nanos, unit)
      if (-maxInUnit <= value && value <= maxInUnit) {
        return encodeNanos(DurationUnitKt.convertDurationUnit(value, unit, nanos))
      }
      val millis = DurationUnit.MILLISECONDS
      return encodeMillis(millis.toTimeUnit().convert(value, unit.toTimeUnit()).coerceIn(
        -4611686018427387903L, 4611686018427387903L))
    }

    @JvmStatic
    fun srgbToLinear(value: Float): Float {
      if (value <= 0.04045f) {
        return value / 12.92f
      }
      return Math.pow(((value + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
    }
  }
}
