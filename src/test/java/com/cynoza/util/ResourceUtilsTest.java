/*
 * Robolectric checks of ResourceUtils helpers and TypefaceUtils on a 320 by 480 dp hdpi screen,
 * where one dp is 1.5 px. helpers runs small worked inputs through pure functions, then through
 * files, fonts, a two-column list, spans, display metrics, pooling listeners and pointer spacing.
 * bitmapsAndThemedCache needs native graphics so pixels can be read.
 */
package com.cynoza.util;

import static com.cynoza.util.ResourceUtils.*;
import static java.math.RoundingMode.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.*;
import android.text.SpannableStringBuilder;
import android.view.*;
import android.widget.*;
import com.c.ui.widget.SimpleVodList;
import com.context.*;
import com.fonts.FontFile;
import com.names.*;
import java.io.*;
import java.nio.file.Files;
import java.util.*;
import kotlin.LazyThreadSafetyMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-hdpi")
public class ResourceUtilsTest {
  private final Context ctx = RuntimeEnvironment.getApplication();

  @Test
  public void helpers() throws Exception {
    var sb = new StringBuilder();
    appendJsonMap(sb, new HashMap<>(Collections.singletonMap("a", null)));
    assertEquals("{\"a\":null}", sb.toString());
    int[] n = {0};
    for (var mode : LazyThreadSafetyMode.values()) {
      var l = createLazy(mode, () -> ++n[0]);
      assertFalse(l.isInitialized());
      // Equal reads show that each mode computes its value once; n keeps rising across modes.
      assertEquals(l.getValue(), l.getValue());
    }
    assertEquals("v", lazyInstance(() -> "v").getValue());
    assertEquals(List.of(1, 2, 3), new ArrayList<>(unionCollections(List.of(1, 2), List.of(2, 3))));
    var e = new com.entries.Entry() {};
    assertEquals(List.of(e), filterPresent(new ArrayList<>(Arrays.asList(e, null, com.entries.Entries.NONE))));
    assertEquals("x 1 %s", lenientFormat("x %s %s", 1));
    // Missing arguments leave %s in place; extra ones are appended in brackets.
    assertEquals("x 1 [2, 3]", lenientFormat("x %s", 1, 2, 3));
    var closed = new Formatter();
    closed.close();
    // A closed Formatter throws from toString, and lenientFormat puts a note naming the exception
    // in its place.
    assertTrue(lenientFormat("%s", closed).endsWith("threw java.util.FormatterClosedException>"));
    assertEquals(4, divideRounded(7, 2, HALF_UP));
    assertEquals(-4, divideRounded(-7, 2, FLOOR));
    // 7 / 2 = 3.5 rounds up to 4, -3.5 floors to -4, and UNNECESSARY throws because the division
    // is not exact.
    assertThrows(ArithmeticException.class, () -> divideRounded(7, 2, UNNECESSARY));
    assertEquals(6, gcd(12, 18));
    assertThrows(IllegalArgumentException.class, () -> gcd(-1, 2));
    assertThrows(ArithmeticException.class, () -> checkedAdd(Long.MAX_VALUE, 1));
    // -2^40 times 2^40 is -2^80, beyond a long, so it clamps to Long.MIN_VALUE.
    assertEquals(Long.MIN_VALUE, saturatingMultiply(-1L << 40, 1L << 40));
    var k = new ContextKey();
    var a = new ContextElement(k);
    assertSame(EmptyScopeContext.INSTANCE, minusKey(a, k));
    assertSame(a, addContext(addContext(a, new ContextElement(null)), new ContextElement(k)).minusKey(null));
    var abc = new QualifiedName("a.b.c");
    assertEquals("c", removePrefix(abc, new QualifiedName("a.b")).asString());
    // a.bc is not a whole-segment prefix of a.b.c, so the same name comes back.
    assertSame(abc, removePrefix(abc, new QualifiedName("a.bc")));
    assertTrue(isDeprecatedAnnotated(new com.declarations.Declaration(new ClassIdentifier("kotlin.Deprecated"))));
    assertEquals(List.of(UP), enumEntries(new Enum[] {UP}));
    com.annotations.AnnotationSet none = () -> true, some = () -> false;
    assertSame(some, combine(none, some));
    assertFalse(combine(some, some).isEmpty());
    com.rules.Rule rule = new com.rules.Rule() {
      public boolean isSatisfiedBy(com.subjects.Subject s) { return s != null; }
      public String describe() { return "x"; }
    };
    assertEquals("x", resolveFqName(rule, null));
    // describe comes back only when the subject fails the rule: null fails it, while a real
    // subject passes and yields null.
    assertNull(resolveFqName(rule, new com.subjects.Subject() {}));
    var i = new com.jvmtypes.PrimitiveTypeRef(com.primitives.PrimitiveKind.INT);
    assertEquals("java/lang/Integer", ((com.jvmtypes.JvmTypeRef) boxedIfNeeded(i, true)).internalName);
    assertSame(i, boxedIfNeeded(i, false));
    File dir = ctx.getFilesDir(), png = new File(dir, "p"), gif = new File(dir, "s/g");
    Files.write(png.toPath(), new byte[] {-119, 'P', 'N', 'G', 13, 10, 26, 10});
    gif.getParentFile().mkdir();
    Files.write(gif.toPath(), "GIF89a".getBytes());
    // 8 bytes in p plus 6 in s/g make 14, so the size counts nested files.
    assertEquals(14, directorySize(dir));
    assertEquals("image/png", guessMimeType(png));
    // Neither file has an extension, so the type comes from its bytes.
    assertEquals("image/gif", guessMimeType(gif));
    assertThrows(FileNotFoundException.class, () -> guessMimeType(new File(dir, "x")));
    FontFile bold = new FontFile(700, false, 0);
    FontFile[] fonts = {new FontFile(400, false, android.R.drawable.star_on), new FontFile(700, true, 0), bold};
    var utils = new TypefaceUtils();
    // With 1, the non-italic weight 700 font is picked over the 400 one and the italic 700 one.
    assertSame(bold, utils.findBestFont(fonts, 1));
    assertNotNull(utils.createFromFontFamilyFiles(ctx, fonts, 0));
    assertNotNull(utils.createFromInputStream(ctx, new ByteArrayInputStream(new byte[2])));
    assertEquals(0, ctx.getCacheDir().list().length);
    assertThrows(IllegalStateException.class, () -> utils.createFromFontInfo(ctx, null, 0));
    var list = new SimpleVodList(ctx, null);
    setColumns(list, 2);
    setItems(list, List.of("a", "b", "c"));
    list.measure(400 | View.MeasureSpec.EXACTLY, 400 | View.MeasureSpec.EXACTLY);
    list.layout(0, 0, 400, 400);
    assertEquals("c", ((TextView) list.getChildAt(2)).getText().toString());
    // Two columns put b beside a, so its top is 0 too.
    assertEquals(0, list.getChildAt(1).getTop());
    assertSame(getPreferences(ctx), getPreferences(null));
    var text = new SpannableStringBuilder("hi");
    replaceSpan(text, "a", 0, 2);
    replaceSpan(text, "b", 0, 2);
    assertArrayEquals(new Object[] {"b"}, text.getSpans(0, 2, Object.class));
    assertEquals(new Point(480, 720), getDisplaySize(ctx));
    assertTrue(isPortrait(ctx));
    assertEquals(15, dpToPx(ctx, 10));
    // 480 by 720 px is 320 by 480 dp at 1.5; 10 dp is 15 px, and the 36 px status bar is 24 dp.
    assertEquals(36, getStatusBarHeight(ctx));
    var root = new FrameLayout(ctx);
    var held = new com.pooling.ListenerHolder();
    var out = new StringBuilder();
    held.listeners.add(() -> out.append(1));
    held.listeners.add(() -> out.append(2));
    int tag = com.kkdyC1V251011.T090045.R.id.pooling_container_listener_holder_tag;
    root.setTag(tag, held);
    root.addView(new View(ctx));
    addPoolingContainerListener(root);
    assertNotNull(root.getChildAt(0).getTag(tag));
    // The child gets its own value under the same tag, and the holder's listeners ran last-added
    // first.
    assertEquals("21", out.toString());
    var p = new MotionEvent.PointerCoords();
    p.x = 3;
    p.y = 4;
    // Pointers at (0,0) and (3,4) are 5 apart.
    assertEquals(5f, pointerSpacing(MotionEvent.obtain(0, 0, 2, 2, new int[] {0, 1}, new MotionEvent.PointerCoords[] {new MotionEvent.PointerCoords(), p}, 0, 1, 1, 0, 0, 0, 0)), 0);
    assertEquals(new Rect(850, -150, 1000, 150), calculateFocusRect(1, 1080, 960, 300, 300, 1080, 1920));
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void bitmapsAndThemedCache() throws Exception {
    var bmp = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
    bmp.setPixel(0, 0, Color.RED);
    // The 4x2 bitmap becomes 2x4; a clockwise quarter turn sends (x, y) to (1 - y, x), so red
    // moves to (1,0).
    assertEquals(Color.RED, rotateBitmap90(bmp).getPixel(1, 0));
    assertEquals(Color.BLUE, tintBitmap(bmp, Color.BLUE).getPixel(0, 0));
    // DrawableCache is made by reflection with one unthemed entry, which the flush must remove.
    Object cache = ReflectionHelpers.callConstructor(Class.forName("android.content.res.DrawableCache"));
    var entries = new android.util.LongSparseArray<>();
    entries.put(1, "x");
    ReflectionHelpers.setField(cache, "mUnthemedEntries", entries);
    flushThemedResourcesCache(cache);
    assertEquals(0, entries.size());
  }
}
