/*
 * Exercises the helpers reached through the ViewDragCallback companion, one theme per test: text
 * encoding modes, number and colour maths, array and bundle conversion, byte streams over files
 * and sockets, display metrics, keyframe parsing from JSON, descriptor copying, JPEG decoding and
 * toasts. Each test feeds small hand-built inputs and compares exact results, so the expected
 * numbers below double as worked examples.
 */
package com.galnerio

import android.app.Activity
import android.graphics.*
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.Atl.Keyframe
import com.GVp.*
import com.GVp.ClassKind.*
import com.K3U.*
import com.galnerio.ViewDragCallback.Companion as V
import com.go6.*
import com.SAi.*
import com.toast.*
import com.uuE.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.annotation.*
import org.robolectric.shadows.ShadowToast
import java.io.*
import java.net.*
import kotlin.time.DurationUnit

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViewDragCallbackTest {
  private val ctx = RuntimeEnvironment.getApplication()

  /**
   * Minimal concrete subclass: every callback is a no-op or returns its input, 0 or false, so only
   * the constructor argument varies.
   */
  class Cb(v: Int) : ViewDragCallback(v) {
    override fun onViewPositionChanged(c: View?, l: Int, t: Int) {}
    override fun filterChildren(n: String?, i: List<*>?) = i
    override fun clampViewPositionVertical(c: View?, t: Int) = t
    override fun onViewDragStateChanged(s: Int) {}
    override fun getViewDragRange(c: View?, w: Int) = 0
    override fun onViewReleased(c: View?, x: Float, y: Float) {}
    override fun tryCaptureView(c: View?, p: Int) = false
  }

  @Test fun variant18() {
    val name = Cb::class.qualifiedName
    // With argument 18, toString gives the qualified class name and hashCode equals that name's
    // string hash; with 1, toString keeps the default identity form containing @.
    assertEquals(listOf(name, name.hashCode()), Cb(18).run { listOf(toString(), hashCode()) })
    assertTrue(Cb(1).toString().contains("@"))
  }

  @Test fun encodation() {
    val texts = listOf("12345678", "ABCDEFGHIJ", "abcdefghij", "AB*CD>EF\rGH", "ABC;DE.FGH", "\u00e9\u00e8\u00ea\u00eb\u00e0\u00e9")
    // Each sample picks a different mode, in list order: digits, upper case, lower case, upper
    // case with *, > and carriage return, text with ; and ., and accented characters.
    assertEquals(listOf(0, 1, 2, 3, 4, 5), texts.map { V.pickEncodingMode(it, 0, 0) })
    val e = assertThrows(IllegalArgumentException::class.java) { V.throwIllegalCharacter('\u00e9') }
    // The message gives the character and its code as four lowercase hex digits.
    assertEquals("Illegal character: \u00e9 (0x00e9)", e.message)
  }

  @Test fun numbers() {
    assertEquals(10, V.combinations(5, 2))
    assertEquals(listOf(1, 0), listOf(intArrayOf(2, 1), intArrayOf(1, 2)).map { V.combinationValue(it, 8, false) })
    // Half black, half white gives 0xBC (188) per channel, not 0x7F or 0x80: 0.5 mixed in linear
    // light and converted back to sRGB is about 0.735, and 0.735 x 255 rounds to 188.
    assertEquals(0xFFBCBCBC.toInt(), V.blendColorsLinear(0.5f, Color.BLACK, Color.WHITE))
    // 5 ns encodes as 5 shifted left by one (10) and 5 ms as 10 plus 1 (11), so the low bit tags
    // the unit; 5 ms through toEncodedDuration is 5,000,000 ns shifted to 10,000,000, and
    // Long.MAX_VALUE ms saturates at Long.MAX_VALUE.
    assertEquals(listOf(10L, 11L, 10_000_000L, Long.MAX_VALUE), listOf(V.encodeNanos(5), V.encodeMillis(5),
      V.toEncodedDuration(5, DurationUnit.MILLISECONDS), V.toEncodedDuration(Long.MAX_VALUE, DurationUnit.MILLISECONDS)))
    // Null becomes the text null, and the surplus argument 3 is appended in brackets.
    assertEquals("1 + null [3]", V.lenientFormat("%s + %s", 1, null, 3))
    val bad = object { override fun toString(): String = throw IllegalStateException() }
    // A toString that throws does not propagate; the placeholder text ends with the exception's
    // class name.
    assertTrue(V.lenientFormat("%s", bad).endsWith(" threw java.lang.IllegalStateException>"))
  }

  @Test fun arrays() {
    // {1} is a prefix of {1, 2}, {2} is not, and a null prefix gives false rather than an
    // exception.
    assertEquals(listOf(true, false, false), listOf(byteArrayOf(1), byteArrayOf(2), null).map { V.startsWith(byteArrayOf(1, 2), it) })
    assertArrayEquals(longArrayOf(1, 2), V.toLongArray(intArrayOf(1, 2)))
    assertNull(V.toLongArray("x"))
    val bundle = Bundle().apply { putSerializable("m", hashMapOf(1 to 2, 3 to null)) }
    // Entries with null values are dropped, and a missing key yields an empty map, not null.
    assertEquals(mapOf(1 to 2), V.readIntMap(bundle, "m"))
    assertEquals(emptyMap<Int, Int>(), V.readIntMap(bundle, "none"))
  }

  @Test fun streams() {
    val file = File.createTempFile("vdc", ".bin").apply { writeBytes(byteArrayOf(7, 8, 9)); deleteOnExit() }
    assertArrayEquals(byteArrayOf(7, 8, 9), V.toBufferedStream(V.fileSource(file)).readBytes())
    assertArrayEquals(byteArrayOf(4), V.toBufferedStream(V.inputStreamSource(ByteArrayInputStream(byteArrayOf(4)))).readBytes())
    // Port 0 on loopback picks a free port; the client connects before accept, and closing the
    // accepted socket after the write lets readBytes on the client reach end of stream.
    ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
      val client = Socket(server.inetAddress, server.localPort)
      server.accept().use { V.toBuffered(V.socketSink(it)).apply { write(byteArrayOf(5, 6)); flush() } }
      assertArrayEquals(byteArrayOf(5, 6), V.toBufferedStream(V.socketSource(client)).readBytes())
    }
    // Only an AssertionError with that message and a cause counts; the same message without a
    // cause gives false.
    assertTrue(V.isGetsocknameFailure(AssertionError("getsockname failed", Exception())))
    assertFalse(V.isGetsocknameFailure(AssertionError("getsockname failed")))
  }

  @Test fun platform() {
    // At density 2, 10.3 dp is 20.6 px and comes out as 21, so the result is rounded, not
    // truncated.
    assertEquals(listOf(576, 21), listOf(V.getDialogWidth(ctx), V.dpToPx(ctx, 10.3f)))
    // Adding the land qualifier switches to landscape, which changes the dialog width.
    RuntimeEnvironment.setQualifiers("+land")
    assertEquals(640, V.getDialogWidth(ctx))
    val group = FrameLayout(ctx)
    V.suppressLayoutCompat(group, true)
    assertTrue(group.isLayoutSuppressed)
    assertTrue(V.getEmojiConsistencySet().all { it is IntArray })
    assertNull(V.readSystemProperty("ro.build.id"))
  }

  @Test fun keyframes() {
    fun r(json: String) = com.MvG.JsonUtf8Reader(StringReader(json))
    val c = com.iEb.LottieComposition()
    // 2.6 read as an unscaled integer comes out as 3, and a non-array k value gives one keyframe
    // at time 0.
    assertEquals(listOf(Keyframe(0f, 3)), V.parseUnscaledValue(r("""{"a":0,"k":2.6}"""), c).keyframes)
    // Each point comes back doubled, [1,2] to (2,4) and [3,4] to (6,8), and each keyframe starts
    // at its t value.
    assertEquals(listOf(Keyframe(0f, PointF(2f, 4f)), Keyframe(5f, PointF(6f, 8f))),
      V.parseScaledPathValue(r("""{"k":[{"t":0,"s":[1,2]},{"t":5,"s":[3,4],"h":1}]}"""), c).keyframes)
    // With scaling on, 1.5 is doubled to 3 like the points above.
    assertEquals(listOf(Keyframe(0f, 3f)), V.parseOptionallyScaledValue(r("""{"k":[1.5]}"""), c, true).keyframes)
    // The four components [1,0,0,1] become opaque red.
    assertEquals(listOf(Keyframe(0f, Color.RED)), V.parseUnscaledBasicValue(r("""{"k":[1,0,0,1]}"""), c).keyframes)
  }

  @Test fun descriptors() {
    fun type(n: String, vararg args: KotlinType) = KotlinType(ClassifierDescriptor(n), emptyList(), args.toList())
    fun cls(n: String, k: ClassKind, s: MemberScope, vararg t: KotlinType) = ClassDescriptor(n, k, s, t.toList())
    val any = cls("kotlin.Any", CLASS, MemberScope()).defaultType
    val a = cls("A", CLASS, LazyJavaStaticClassScope(), any)
    val b = cls("B", ENUM_CLASS, MemberScope(), a.defaultType)
    val c = cls("C", CLASS, MemberScope(), any, cls("I", INTERFACE, LazyJavaStaticClassScope()).defaultType, b.defaultType)
    assertSame(a.staticScope, V.findInheritedScope(c))
    // A's own scope is not counted, and its only supertype Any yields nothing.
    assertNull(V.findInheritedScope(a))
    val owner = object : CallableDescriptor {}
    val source = object : SourceElement {}
    val old = ValueParameterDescriptorImpl(object : CallableDescriptor {}, null, 2, com.p4v.Annotations(), com.BRm.Name("xs"),
      type("kotlin.Array", any), true, true, false, any, source)
    val int = type("kotlin.Int")
    // The copy gets the new type and owner and keeps the rest of the old parameter; because the
    // new type is Array<Int>, its vararg element type becomes Int rather than the old Any.
    val new = V.copyValueParameters(listOf(type("kotlin.Array", int)), listOf(old), owner).single() as ValueParameterDescriptorImpl
    assertEquals(listOf(owner, 2, old.annotations, old.name, "kotlin.Array", int, true, true, false, source),
      listOf(new.owner, new.index, new.annotations, new.name, new.type.constructor.declarationDescriptor.fqName,
        new.varargElementType, new.declaresDefaultValue(), new.isCrossinline, new.isNoinline, new.source))
    // A method signature joins name and descriptor directly and a field uses #; any other subtype
    // falls through the when and throws.
    assertEquals(com.OkQ.MemberSignature("f()V"), V.toMemberSignature(com.VOC.JvmMethodSignature("f", "()V")))
    assertEquals(com.OkQ.MemberSignature("x#I"), V.toMemberSignature(com.VOC.JvmFieldSignature("x", "I")))
    assertThrows(NoWhenBranchMatchedException::class.java) { V.toMemberSignature(object : com.Saf.JvmMemberSignature() {}) }
  }

  @Test fun image() {
    val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    val exif = "FFE100224578696600004D4D002A0000000800010112000300000001000600000000000000".chunked(2).map { it.toInt(16).toByte() }
    // The hex bytes are inserted right after the JPEG's first two bytes, so the decoder has to
    // read past them.
    val data = jpeg.copyOf(2) + exif.toByteArray() + jpeg.copyOfRange(2, jpeg.size)
    val bitmap = V.decodeBitmap(data, data.size, 16)
    // The result is 5 wide and 10 tall: the 40 by 20 source with its sides swapped and each
    // divided by 4.
    assertEquals(listOf(5, 10), listOf(bitmap.width, bitmap.height))
    assertThrows(com.ZFE.ParserException::class.java) { V.decodeBitmap(byteArrayOf(1, 2, 3), 3, -1) }
  }

  @Test fun toasts() {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val fragment = Fragment()
    // commitNow attaches the fragment at once, so it has a host when a toast is shown through it.
    activity.fragmentManager.beginTransaction().add(fragment, "f").commitNow()
    val ok = android.R.string.ok
    val shows = listOf({ Toasts.show(View(ctx), "v") }, { Toasts.show(fragment, "f") }, { showToast(activity, "c") },
      { Toasts.showRes(View(ctx), ok) }, { Toasts.showRes(fragment, ok) }, { Toasts.showRes(ctx, ok) })
    // Each lambda runs before its toast text is read, so results line up with the list; the ok
    // string resource resolves to OK.
    assertEquals(listOf("v", "f", "c", "OK", "OK", "OK"), shows.map { it(); ShadowToast.getTextOfLatestToast() })
  }
}
