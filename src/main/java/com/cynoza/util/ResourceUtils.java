/*
 * A mixed set of static helpers that do not call into each other, apart from getDisplaySize
 * feeding isPortrait and sneakyThrow serving guessMimeType. They cover exact long arithmetic
 * (rounded division, gcd, checked and saturating operations), string building (a JSON-like map
 * writer and lenient %s formatting), Android display, span, bitmap and motion helpers, and thin
 * adapters over lazy, context, name and annotation types. The static fields hold two caches: a
 * SharedPreferences instance created once under a lock on SharedPreferences.class, and reflection
 * results for flushThemedResourcesCache. The reflection lookups are each marked done by a boolean,
 * so a failed lookup is not retried. Instance methods build typefaces through a temporary file and
 * pick the closest font by weight and italic, while family-based creation is left to subclasses.
 */
package com.cynoza.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.TypedValue;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.c.ui.widget.SimpleVodList;
import com.kkdyC1V251011.T090045.R;
import com.lazy.UnsafeLazy;
import com.viewtree.DescendantsBlock;

import java.util.concurrent.ConcurrentHashMap;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.math.RoundingMode;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ResourceUtils {

    public static Field sCachedEntriesField;
    public static boolean sFieldLookupDone;
    /**
     * Filled by the first getPreferences call and returned by every later one; it is read and
     * written only while holding the lock on SharedPreferences.class.
     */
    public static SharedPreferences sPreferences;
    /**
     * Reflected mUnthemedEntries field, already made accessible; it stays null when the lookup
     * failed, and then flushThemedResourcesCache does nothing.
     */
    public static Field sUnthemedEntriesField;
    public static Field sFieldHolder;
    /**
     * Set once the field lookup has run, whether or not it found the field, so a missing field is
     * searched for only once.
     */
    public static boolean sFieldsResolved;
    public static boolean sFlushAttempted;
    /**
     * Stays null when Class.forName failed, which turns later flush calls into no-ops.
     */
    public static Class sThemedResourceCacheClass;
    /**
     * Marks that the class lookup has already run, successful or not.
     */
    public static boolean sThemedCacheClassLoaded;

    public ResourceUtils() {
        // the created map is not kept
        new ConcurrentHashMap<>();
    }

    /**
     * Writes the map as one object with each key quoted and each value quoted or written as null,
     * in the order of the map's key set; text is appended verbatim without escaping. Example:
     * {a=1, b=null} gives {"a":"1","b":null}. Values must be Strings or the cast fails.
     */
    public static void appendJsonMap(StringBuilder sb, HashMap map) {
        sb.append("{");
        boolean first = true;
        for (String key : (Set<String>) map.keySet()) {
            // The comma is written before every entry except the first, so no trailing separator
            // is left.
            if (!first) {
                sb.append(",");
            }
            String value = (String) map.get(key);
            sb.append("\"").append(key).append("\":");
            if (value == null) {
                sb.append("null");
            } else {
                sb.append("\"").append(value).append("\"");
            }
            first = false;
        }
        sb.append("}");
    }

    /**
     * Maps each thread-safety mode to its own lazy holder; the SYNCHRONIZED branch builds the same
     * object as lazyInstance.
     */
    public static kotlin.Lazy createLazy(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        switch (mode) {
            case SYNCHRONIZED:
                return new com.lazy.SynchronizedLazy(initializer, null, 2, null);
            case PUBLICATION:
                return new com.lazy.PublicationLazy(initializer);
            case NONE:
                return new UnsafeLazy(initializer);
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * A plain file returns its own length; otherwise the lengths of all files below are summed
     * recursively. A path that is neither a readable directory nor a file gives 0 because
     * listFiles returns null. Any exception is printed and the sum reached so far is returned.
     */
    public static final long directorySize(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0L;
        try {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File child : listFiles) {
                    if (child.isDirectory()) {
                        size += directorySize(child);
                    } else {
                        size += child.length();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Forwards straight to the view with no checks.
     */
    public static final void setColumns(SimpleVodList view, int i) {
        view.setCols(i);
    }

    public static final void setItems(SimpleVodList view, List value) {
        view.setItems(value);
    }

    /**
     * Guesses the type from the leading bytes of the content rather than the file name;
     * guessContentTypeFromStream needs mark support, which the buffered stream provides. It
     * returns null for unrecognised content. Any failure, including a missing file, is rethrown
     * unchecked through sneakyThrow.
     */
    public static final String guessMimeType(File file) {
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            BufferedInputStream buff = new BufferedInputStream(fileInputStream, 8192);
            String guessContentTypeFromStream;
            try {
                guessContentTypeFromStream = URLConnection.guessContentTypeFromStream(buff);
            } catch (Throwable e) {
                // On failure the stream is closed with the original throwable passed along before
                // that throwable is rethrown.
                try {
                    throw e;
                } finally {
                    com.closeable.CloseUtils.closeFinally(buff, e);
                }
            }
            buff.close();
            return guessContentTypeFromStream;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Takes the truncating quotient and, when there is a remainder, moves it by one toward the
     * rounding mode's target. A zero divisor throws ArithmeticException from the division itself.
     */
    public static long divideRounded(long x, long y, RoundingMode mode) {

        // Forces a NullPointerException for a null mode before any arithmetic is done.
        mode.getClass();
        long div = x / y;
        long rem = x - y * div;
        if (rem == 0) {
            return div;
        }
        // Gives 1 when x and y share a sign and -1 otherwise: the sign bit of x^y shifted
        // arithmetically is 0 or -1, and OR 1 turns that into 1 or -1. Example: x=-7, y=2 gives
        // div=-3, rem=-1, signum=-1, so FLOOR returns -4 and CEILING returns -3.
        int signum = 1 | (int) ((x ^ y) >> 63);
        boolean increment = false;
        switch (mode) {
            case UNNECESSARY:
                // This is reached only with a nonzero remainder, so the argument passed is always
                // false.
                com.support.SupportUtils.checkRoundingUnnecessary(rem == 0);
                return div;
            case DOWN:
                return div;
            case UP:
                return div + signum;
            case CEILING:
                if (signum > 0) {
                    return div + signum;
                } else {
                    return div;
                }
            case FLOOR:
                if (signum < 0) {
                    return div + signum;
                } else {
                    return div;
                }
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                long absRem = Math.abs(rem);
                // Equals 2|rem| - |y|: negative below the halfway point, zero exactly at half,
                // positive above. Example: x=7, y=2 gives rem=1 and a value of 0, so HALF_UP
                // returns 4, HALF_DOWN returns 3, and HALF_EVEN returns 4 because div=3 is odd.
                long cmpRemToHalfDivisor = absRem - Math.abs(y) + absRem;
                if (cmpRemToHalfDivisor == 0) {
                    increment = mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (div & 1L) != 0);
                } else {
                    increment = cmpRemToHalfDivisor > 0;
                }
                if (increment) {
                    return div + signum;
                } else {
                    return div;
                }
            default:
                throw new AssertionError();
        }
    }

    /**
     * An empty addition returns existing unchanged, even when it is null. A null existing returns
     * the given collection itself, without copying or removing duplicates. A LinkedHashSet is
     * extended in place and returned, so the caller's set changes. Any other collection is copied
     * into a new insertion-ordered set first.
     */
    public static final Collection unionCollections(Collection existing, Collection collection) {
        if (collection.isEmpty()) {
            return existing;
        }
        if (existing == null) {
            return collection;
        }
        if (existing instanceof LinkedHashSet) {
            ((LinkedHashSet) existing).addAll(collection);
            return existing;
        }
        Collection linkedHashSet = new LinkedHashSet(existing);
        linkedHashSet.addAll(collection);
        return linkedHashSet;
    }

    /**
     * Removes a single element by key: a matching key leaves the empty context, and any other key
     * returns the element unchanged.
     */
    public static com.context.ScopeContext minusKey(com.context.ContextElement context, com.context.ContextKey key) {
        if (kotlin.jvm.internal.Intrinsics.areEqual(context.getKey(), key)) {
            return com.context.EmptyScopeContext.INSTANCE;
        }
        return context;
    }

    /**
     * Strips a dotted prefix: a.b.c minus a.b gives c, while a.bc minus a.b comes back unchanged
     * because the character after the prefix is not a dot. Equal names give ROOT, and a root
     * prefix leaves the name unchanged.
     */
    public static final com.names.QualifiedName removePrefix(com.names.QualifiedName fqName, com.names.QualifiedName prefix) {
        if (!fqName.equals(prefix) && !prefix.isRoot()) {
            String name = fqName.asString();
            String prefixName = prefix.asString();
            if (!kotlin.text.StringsKt.startsWith(name, prefixName, false) || name.charAt(prefixName.length()) != '.') {
                return fqName;
            }
        }
        if (prefix.isRoot()) {
            return fqName;
        }
        if (fqName.equals(prefix)) {
            return com.names.QualifiedName.ROOT;
        }
        // The +1 skips the dot that separates the prefix from the remainder.
        String substring = fqName.asString().substring(prefix.asString().length() + 1);

        return new com.names.QualifiedName(substring);
    }

    /**
     * Keeps entries that are neither null nor the NONE sentinel, in list order; any element that
     * is not an Entry fails the cast.
     */
    public static final com.lists.CompactList filterPresent(ArrayList list) {
        com.lists.CompactList result = new com.lists.CompactList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            com.entries.Entry entry = (com.entries.Entry) obj;
            if (entry != null) {
                if (entry != com.entries.Entries.NONE) {
                    result.add(obj);
                }
            }
        }
        return result;
    }

    /**
     * Runs in two passes. The first replaces every element of args with its string form, so the
     * caller's array is overwritten. The second substitutes %s placeholders left to right. Surplus
     * placeholders stay literal and surplus arguments are appended in brackets. Examples: ("%s +
     * %s", 1) gives "1 + %s", and ("x=%s", 1, 2) gives "x=1 [2]".
     */
    public static String lenientFormat(String template, Object... args) {
        String text;
        int i = 0;
        int length;
        while (true) {
            length = args.length;
            if (i >= length) {
                break;
            }
            Object arg = args[i];
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    String description = arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(description), (Throwable) e);
                    text = "<" + description + " threw " + e.getClass().getName() + ">";
                }
            }
            args[i] = text;
            i++;
        }
        // Reserves about 16 characters per argument on top of the template to limit buffer
        // regrowth.
        StringBuilder sb = new StringBuilder(template.length() + (length * 16));
        int argIndex = 0;
        int templateStart = 0;
        int length2;
        while (true) {
            length2 = args.length;
            if (argIndex < length2) {
                int placeholder = template.indexOf("%s", templateStart);
                if (placeholder == -1) {
                    break;
                }
                sb.append(template, templateStart, placeholder);
                sb.append(args[argIndex]);
                // The +2 skips the two-character placeholder just replaced.
                templateStart = placeholder + 2;
                argIndex++;
            } else {
                break;
            }
        }
        sb.append(template, templateStart, template.length());
        // The leftover arguments are those for which no placeholder was found.
        if (argIndex < length2) {
            sb.append(" [");
            sb.append(args[argIndex]);
            for (int j = argIndex + 1; j < args.length; j++) {
                sb.append(", ");
                sb.append(args[j]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * True only when the declaration passes the candidate check and its class identifier's name is
     * in Registry.NAMES; a null identifier is looked up as null.
     */
    public static final boolean isDeprecatedAnnotated(com.declarations.Declaration declaration) {
        if (com.checks.DeclarationChecks.isCandidate(declaration)) {
            LinkedHashSet knownNames = com.registry.Registry.NAMES;
            com.names.ClassIdentifier classId = com.lookup.Lookups.classIdentifierOf(declaration);
            if (kotlin.collections.CollectionsKt.contains(knownNames, classId != null ? classId.name() : null)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lazily creates the shared instance. The first call obtains it through BlockingCalls with a
     * task over the given context, and later calls ignore their context and return the cached
     * object. The lock ensures concurrent first calls create only one instance. If obtain throws,
     * the field stays null and the next call tries again.
     */
    public static SharedPreferences getPreferences(Context context) throws Exception {
        SharedPreferences preferences;
        synchronized (SharedPreferences.class) {
            if (sPreferences == null) {
                sPreferences = (SharedPreferences) com.blocking.BlockingCalls.obtain(new com.prefs.ContextTask(context, 0));
            }
            preferences = sPreferences;
        }
        return preferences;
    }

    public static final com.enums.EnumEntryList enumEntries(Enum[] entries) {
        return new com.enums.EnumEntryList(entries);
    }

    /**
     * Returns whichever side is non-empty without wrapping it; only when both hold entries is a
     * combined set built, with first ahead of second.
     */
    public static final com.annotations.AnnotationSet combine(com.annotations.AnnotationSet first, com.annotations.AnnotationSet second) {
        if (first.isEmpty()) {
            return second;
        }
        if (second.isEmpty()) {
            return first;
        }
        return new com.annotations.CombinedAnnotationSet(new com.annotations.AnnotationSet[]{first, second});
    }

    /**
     * Before attaching obj, removes spans of the same class that cover exactly start to end with
     * the same flag value 33 used below. Repeated calls therefore replace such a span instead of
     * stacking copies.
     */
    public static void replaceSpan(SpannableStringBuilder spannableStringBuilder, Object obj, int start, int end) {
        for (Object span : spannableStringBuilder.getSpans(start, end, obj.getClass())) {
            if (spannableStringBuilder.getSpanStart(span) == start && spannableStringBuilder.getSpanEnd(span) == end && spannableStringBuilder.getSpanFlags(span) == 33) {
                spannableStringBuilder.removeSpan(span);
            }
        }
        spannableStringBuilder.setSpan(obj, start, end, 33);
    }

    /**
     * Size of the default display in pixels, read from the window manager service.
     */
    public static Point getDisplaySize(Context context) {
        Display defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        return point;
    }

    /**
     * A square display counts as not portrait, because the comparison is strict.
     */
    public static boolean isPortrait(Context context) {
        Point displaySize = getDisplaySize(context);
        return displaySize.y > displaySize.x;
    }

    /**
     * Returns 0 when the theme requests fullscreen or when the platform dimension is not found,
     * since getIdentifier returns 0 for unknown names.
     */
    public static int getStatusBarHeight(Context context) {
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowFullscreen});
        boolean fullscreen = obtainStyledAttributes.getBoolean(0, false);
        // The styled attributes are recycled before any return, so the TypedArray goes back to the
        // pool on both paths.
        obtainStyledAttributes.recycle();
        if (fullscreen) {
            return 0;
        }
        int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            return context.getResources().getDimensionPixelSize(identifier);
        }
        return 0;
    }

    /**
     * Walks every view produced by the sequence built over the given view. Any view without a
     * listener holder tag gets a new holder, and each holder's listeners are then told to release.
     */
    public static final void addPoolingContainerListener(View view) {
        DescendantsBlock scope = new DescendantsBlock(view, null);
        com.sequences.SequenceIterator iterator = new com.sequences.SequenceIterator();
        iterator.nextStep = com.coroutines.CoroutineStarts.create(scope, iterator, iterator);
        while (iterator.hasNext()) {
            View child = (View) iterator.next();
            com.pooling.ListenerHolder holder = (com.pooling.ListenerHolder) child.getTag(R.id.pooling_container_listener_holder_tag);
            // A newly attached holder has no listeners, so for that view getLastIndex is -1 and
            // the release loop is skipped.
            if (holder == null) {
                holder = new com.pooling.ListenerHolder();
                child.setTag(R.id.pooling_container_listener_holder_tag, holder);
            }
            ArrayList listeners = holder.listeners;
            int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(listeners);
            // releases the holder's listeners, last added first
            for (int i = lastIndex; -1 < i; i--) {
                ((com.pooling.PoolingListener) listeners.get(i)).onRelease();
            }
        }
    }

    /**
     * Euclidean distance between pointers 0 and 1, so the event must carry at least two pointers.
     */
    public static float pointerSpacing(MotionEvent motionEvent) {
        float x = motionEvent.getX(0) - motionEvent.getX(1);
        float y = motionEvent.getY(0) - motionEvent.getY(1);
        return (float) Math.sqrt((y * y) + (x * x));
    }

    /**
     * Returns the rule's description when the subject fails the rule, and null when it satisfies
     * it.
     */
    public static String resolveFqName(com.rules.Rule rule, com.subjects.Subject subject) {
        if (!rule.isSatisfiedBy(subject)) {
            return rule.describe();
        }
        return null;
    }

    /**
     * When the flag is set and the value is a primitive type reference with a known kind, it is
     * replaced by the object type built from the internal name of that kind's wrapper class. Every
     * other input is returned unchanged, but with the flag set the value must be a JvmTypeRef or
     * the cast fails.
     */
    public static final Object boxedIfNeeded(Object possiblyPrimitiveType, boolean z) {
        if (z) {
            possiblyPrimitiveType = (com.jvmtypes.JvmTypeRef) possiblyPrimitiveType;
            if (possiblyPrimitiveType instanceof com.jvmtypes.PrimitiveTypeRef) {
                com.primitives.PrimitiveKind kind = ((com.jvmtypes.PrimitiveTypeRef) possiblyPrimitiveType).primitiveType;
                if (kind != null) {
                    String internalName = com.primitives.ClassNames.fromFqName(kind.getWrapperFqName()).internalName();
                    possiblyPrimitiveType = com.jvmtypes.JvmTypes.objectType(internalName);
                }
            }
        }
        return possiblyPrimitiveType;
    }

    /**
     * Maps a touch point in view pixels to a -1000..1000 space on both axes and centres a box
     * there, sized to the area times scale; each edge is clamped, so boxes near a border shrink.
     * Example: a 1000x2000 view, a touch at (500,500), a 100x100 area and scale 1 give half sizes
     * 50, centre (0,-500) and the rect (-50,-550,50,-450).
     */
    public static Rect calculateFocusRect(float scale, float x, float y, int areaWidth, int areaHeight, int viewWidth, int viewHeight) {
        int halfWidth = (int) ((areaWidth * scale) / 2.0f);
        int halfHeight = (int) ((areaHeight * scale) / 2.0f);
        int centerX = (int) (((x / viewWidth) * 2000.0f) - 1000.0f);
        int centerY = (int) (((y / viewHeight) * 2000.0f) - 1000.0f);
        int left = Math.min(Math.max(centerX - halfWidth, -1000), 1000);
        int top = Math.min(Math.max(centerY - halfHeight, -1000), 1000);
        RectF rectF = new RectF(left, top, Math.min(Math.max(centerX + halfWidth, -1000), 1000), Math.min(Math.max(centerY + halfHeight, -1000), 1000));
        // The edges are already whole numbers, so rounding through RectF leaves them unchanged.
        return new Rect(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom));
    }

    public static com.lazy.SynchronizedLazy lazyInstance(kotlin.jvm.functions.Function0 initializer) {
        return new com.lazy.SynchronizedLazy(initializer, null, 2, null);
    }

    /**
     * Always throws on this class.
     */
    public Typeface createFromFontInfo(Context context, List list, int i) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    /**
     * Copies the resource into a temporary file, loads the typeface from it, and deletes the file
     * in finally whatever the outcome. It returns null when no temp file is available, when the
     * copy fails, or when createFromFile throws a runtime exception.
     */
    public Typeface createFromResources(Context context, Resources resources, int id, String str, int i) {
        File tempFile = com.support.SupportUtils.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (!com.support.SupportUtils.copyResourceToFile(tempFile, resources, id)) {
                return null;
            }
            return Typeface.createFromFile(tempFile.getPath());
        } catch (RuntimeException unused) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    /**
     * Same temp-file route as createFromResources, with the bytes taken from the stream; the
     * stream is read but not closed here.
     */
    public Typeface createFromInputStream(Context context, InputStream inputStream) {
        File tempFile = com.support.SupportUtils.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (!com.support.SupportUtils.copyStreamToFile(tempFile, inputStream)) {
                return null;
            }
            return Typeface.createFromFile(tempFile.getPath());
        } catch (RuntimeException unused) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    /**
     * Style bit 1 selects weight 700 and otherwise 400, and bit 2 requests italic. Each font
     * scores twice its weight distance plus 1 on an italic mismatch, so weight outweighs italic,
     * and ties keep the earliest font. Example: for bold italic, a 700 upright font scores 1 and a
     * 600 italic font scores 200, so the first wins. An empty array returns null.
     */
    public com.fonts.FontFile findBestFont(com.fonts.FontFile[] fonts, int style) {
        int targetWeight;
        if ((style & 1) == 0) {
            targetWeight = 400;
        } else {
            targetWeight = 700;
        }
        boolean italic = (style & 2) != 0;
        com.fonts.FontFile best = null;
        int bestDiff = Integer.MAX_VALUE;
        for (com.fonts.FontFile font : fonts) {
            int diff = (Math.abs(font.weight - targetWeight) * 2) + (font.italic == italic ? 0 : 1);
            if (best == null || bestDiff > diff) {
                best = font;
                bestDiff = diff;
            }
        }
        return best;
    }

    /**
     * Binary gcd on non-negative inputs, with gcd(0, b) = b. Factors of two are stripped from both
     * numbers and the smaller count is restored at the end. Example: gcd(12,18) strips to x=3,
     * y=9; delta=-6 makes x=6, y=3, and x halves to 3; the loop stops and 3<<1 gives 6.
     */
    public static long gcd(long a, long b) {
        com.support.SupportUtils.checkNonNegative(a, "a");
        com.support.SupportUtils.checkNonNegative(b, "b");
        if (a == 0) {
            return b;
        }
        if (b == 0) {
            return a;
        }
        int numberOfTrailingZeros = Long.numberOfTrailingZeros(a);
        long x = a >> numberOfTrailingZeros;
        int numberOfTrailingZeros2 = Long.numberOfTrailingZeros(b);
        long y = b >> numberOfTrailingZeros2;
        while (x != y) {
            long delta = x - y;
            // minDelta is delta when it is negative and 0 otherwise, so without branching x
            // becomes |x-y| and y becomes min(x,y).
            long minDelta = (delta >> 63) & delta;
            x = (delta - minDelta) - minDelta;
            y += minDelta;
            x >>= Long.numberOfTrailingZeros(x);
        }
        return x << Math.min(numberOfTrailingZeros, numberOfTrailingZeros2);
    }

    /**
     * Converts with the display metrics of the context's resources; the int cast truncates toward
     * zero, so 2.7 becomes 2.
     */
    public static int dpToPx(Context context, float f) {
        return (int) TypedValue.applyDimension(1, f, context.getResources().getDisplayMetrics());
    }

    /**
     * Rotates 90 degrees clockwise into a new ARGB_8888 bitmap whose width and height are swapped;
     * a null bitmap returns null.
     */
    public static Bitmap rotateBitmap90(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(90.0f, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
        float height = bitmap.getHeight();
        float[] values = new float[9];
        matrix.getValues(values);
        // Values 2 and 5 of the 3x3 matrix are the x and y translation left by rotating about the
        // centre. Shifting by (height - tx, -ty) makes the total translation (height, 0), so each
        // point maps to (height - y, x) and lands inside the swapped canvas. Example: for a 100x50
        // bitmap, (0,0) maps to (50,0).
        float translateY = values[5];
        float translateX = values[2];
        matrix.postTranslate(height - translateX, 0.0f - translateY);
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getHeight(), bitmap.getWidth(), Bitmap.Config.ARGB_8888);
        new Canvas(createBitmap).drawBitmap(bitmap, matrix, new Paint());
        return createBitmap;
    }

    public static void measureRect(Rect rect) {
        // results are not used
        rect.centerX();
        rect.centerY();
        rect.width();
        rect.height();
        rect.width();
        rect.height();
    }

    /**
     * Overflow is possible only when both operands share a sign and the sum's sign differs from
     * it. The sum is returned when the operands differ in sign or the sum keeps a's sign. Example:
     * Long.MAX_VALUE + 1 comes out negative and throws.
     */
    public static long checkedAdd(long a, long b) {
        long ar = a + b;
        if (((a ^ b) < 0) | ((a ^ ar) >= 0)) {
            return ar;
        }
        throw new ArithmeticException("overflow: checkedAdd(" + a + ", " + b + ")");
    }

    /**
     * Returns the exact product, or Long.MAX_VALUE or Long.MIN_VALUE when it would overflow in
     * that direction.
     */
    public static long saturatingMultiply(long a, long b) {
        // Summing leading zeros of a, ~a, b and ~b estimates the combined bit size. Above 65 the
        // product surely fits, and below 64 it surely overflows. Example: a=b=2^32 gives
        // 31+0+31+0=62, so the result saturates to Long.MAX_VALUE.
        int leadingZeros = Long.numberOfLeadingZeros(a) + Long.numberOfLeadingZeros(~a) + Long.numberOfLeadingZeros(b) + Long.numberOfLeadingZeros(~b);
        if (leadingZeros > 65) {
            return a * b;
        }
        // Long.MAX_VALUE when the signs match; with opposite signs it adds 1 and wraps to
        // Long.MIN_VALUE, the saturation value for a negative product.
        long signum = ((a ^ b) >>> 63) + Long.MAX_VALUE;
        // At 64 or 65 the product is computed and confirmed by dividing back, after excluding a
        // negative a with b equal to Long.MIN_VALUE, whose product cannot be checked that way.
        if (!((leadingZeros < 64) | ((b == Long.MIN_VALUE) & (a < 0)))) {
            long result = a * b;
            if (a == 0 || result / a == b) {
                return result;
            }
        }
        return signum;
    }

    /**
     * SRC_IN keeps each source pixel's alpha and replaces its colour with the given colour,
     * producing a silhouette in one colour. The new bitmap has the same size and config as the
     * source, which is left untouched.
     */
    public static Bitmap tintBitmap(Bitmap bmp, int color) {
        if (bmp == null) {
            return null;
        }
        Bitmap createBitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), bmp.getConfig());
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));

        canvas.drawBitmap(bmp, 0, 0, paint);
        return createBitmap;
    }

    public static com.context.ScopeContext addContext(com.context.ScopeContext context, com.context.ContextElement element) {

        // An empty context short-circuits to the element; otherwise context.fold, seeded with the
        // element, builds the result.
        if (context == com.context.EmptyScopeContext.INSTANCE) {
            return element;
        }

        return (com.context.ScopeContext) context.fold(element, new com.lambdas.IndexedLambda(18));
    }

    /**
     * Clears the unthemed entries held by a platform ThemedResourceCache object through
     * reflection. The class and then the field are looked up on first use and cached, with
     * failures logged. A null cache class, null field or null field value leaves the call without
     * effect.
     */
    public static void flushThemedResourcesCache(Object cache) {
        if (!sThemedCacheClassLoaded) {
            try {
                sThemedResourceCacheClass = Class.forName("android.content.res.ThemedResourceCache");
            } catch (ClassNotFoundException e) {
                Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", e);
            }
            sThemedCacheClassLoaded = true;
        }
        if (sThemedResourceCacheClass != null) {
            if (!sFieldsResolved) {
                try {
                    Field declaredField = sThemedResourceCacheClass.getDeclaredField("mUnthemedEntries");
                    sUnthemedEntriesField = declaredField;
                    declaredField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    Log.e("ResourcesFlusher", "Could not retrieve ThemedResourceCache#mUnthemedEntries field", e);
                }
                sFieldsResolved = true;
            }
            Field entriesField = sUnthemedEntriesField;
            if (entriesField != null) {
                Object value = null;
                try {
                    value = entriesField.get(cache);
                } catch (IllegalAccessException e) {
                    Log.e("ResourcesFlusher", "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", (Throwable) e);
                }
                // The reflected value must be a LongSparseArray, or this cast throws
                // ClassCastException.
                LongSparseArray longSparseArray = (LongSparseArray) value;
                if (longSparseArray != null) {
                    longSparseArray.clear();
                }
            }
        }
    }

    public abstract Typeface createFromFontFamilyFiles(Context context, com.fonts.FontFile[] fonts, int style);

    public abstract Typeface createFromResourcesFamily(Context context, com.fontres.FamilyEntry entry, Resources resources, int style);

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the same throwable is thrown without wrapping.
        // The RuntimeException return type lets callers write throw sneakyThrow(t), and the method
        // never returns normally.
        throw (T) thrown;
    }
}
