/*
 * Exercises ActionDispatcher, one class whose integer kind, given to its constructor, selects what
 * each of its interface methods does. One object can route changes to a handler, create extractors
 * for ExoPlayer, decode bundles, wrap values, shut down an executor, and apply itself to
 * databases, cursors and values. The tests build one dispatcher per kind they need, and an
 * instance of kind 0 named other covers the remaining branches. The last test opens
 * TradeDetailActivity and reads the first pixel of its order image.
 */
package com.zalvilix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.*;
import android.widget.ImageView;

import com.changes.*;
import com.context.TransportContextBuilder;
import com.entries.IntEntry;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.source.chunk.*;
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor;
import com.google.android.exoplayer2.text.*;
import com.imaging.PictureLoaders;
import com.pelvalix.ScreenHelper;
import com.ranges.Bounds;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.ui.TradeDetailActivity;
import com.wrapping.*;

import java.io.FileOutputStream;
import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics lets the PNG written and decoded below carry real pixels, so getPixel returns
 * the colours the test checks.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActionDispatcherTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void dispatchRoutesEachKind() {
        List<Object> calls = new ArrayList<>();
        ChangeHandler handler = new ChangeHandler() {
            public void onAdded(ChangeItem i) { calls.add(i); }
            public void onRemoved(ChangeItem i) { calls.add("removed"); }
            public void onUpdated(ChangeItem i) { calls.add("updated"); }
            public void onReset() { calls.add("reset"); }
            public void onCleared() { calls.add("cleared"); }
        };
        ChangeItem item = new ChangeItem();
        // Kinds 14 to 17 go to onAdded, onRemoved, onUpdated and onReset, and kind 3 goes to
        // onCleared, so the calls list follows the order of the array.
        for (int kind : new int[]{14, 15, 16, 17, 3}) new ActionDispatcher(kind).dispatch(handler, item, false);
        assertEquals(List.of(item, "removed", "updated", "reset", "cleared"), calls);
    }

    @Test
    public void libraryCallbacks() throws Exception {
        ActionDispatcher other = new ActionDispatcher(0);
        // Kind 6 yields a FLAC extractor first, and kind 0 yields an FLV one through the overload
        // that takes a Uri and headers.
        assertTrue(new ActionDispatcher(6).createExtractors()[0] instanceof FlacExtractor);
        assertTrue(other.createExtractors(Uri.EMPTY, Map.of())[0] instanceof FlvExtractor);
        assertTrue(other.createExtractor(Uri.EMPTY, null, null, null, null, null, null) instanceof MediaParserHlsMediaChunkExtractor);
        // With the same arguments, kind 19 gives the bundled chunk extractor and kind 0 the
        // MediaParser one.
        assertTrue(new ActionDispatcher(19).createProgressiveMediaExtractor(2, null, false, null, null, null) instanceof BundledChunkExtractor);
        assertTrue(other.createProgressiveMediaExtractor(2, null, false, null, null, null) instanceof MediaParserChunkExtractor);
        Bundle cue = new Bundle();
        cue.putCharSequence("text", "hi");
        Bundle group = new Bundle();
        group.putParcelableArrayList("cues", new ArrayList<>(List.of(cue)));
        // Kind 4 reads one Cue from a bundle's text, and kind 0 reads a CueGroup from a cues list;
        // an empty bundle gives an empty group rather than an exception.
        assertEquals("hi", ((Cue) new ActionDispatcher(4).fromBundle(cue)).text);
        assertEquals("hi", ((CueGroup) other.fromBundle(group)).cues.get(0).text);
        assertTrue(((CueGroup) other.fromBundle(new Bundle())).cues.isEmpty());
        // wrap turns a Holder into a Wrapped with the same content and returns a value that is
        // already Wrapped as it is, so nothing is wrapped twice.
        assertEquals(3f, ((Wrapped) other.wrap(new Holder(3f))).content, 0f);
        Wrapped wrapped = new Wrapped(2f);
        assertSame(wrapped, other.wrap(wrapped));
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // accept on an executor shuts it down.
        other.accept(executor);
        assertTrue(executor.isShutdown());
    }

    @Test
    public void appliesQueriesAndRanges() {
        // The database comes from the helper's store provider, which supplies the
        // transport_contexts and events tables filled below.
        SQLiteDatabase db = (SQLiteDatabase) new ScreenHelper(app).buildComponents().storeProvider.get();
        String contexts = "INSERT INTO transport_contexts VALUES (?, ?, ?, ?)";
        db.execSQL(contexts, new Object[]{1, "cct", 2, "AQI="});
        db.execSQL(contexts, new Object[]{2, "log", 0, null});
        db.execSQL(contexts, new Object[]{3, "idle", 1, "AQ=="});
        // Contexts 1 and 2 have events and context 3 has none. Kind 1 returns only contexts that
        // have events, so idle is missing, and cct appears once even though it has two events.
        // Priority 2 shows as HIGHEST and 0 as DEFAULT, and null extras print as null.
        for (int id : new int[]{1, 1, 2}) db.execSQL("INSERT INTO events (context_id) VALUES (?)", new Object[]{id});
        List<String> found = new ArrayList<>();
        for (Object o : (List<?>) new ActionDispatcher(1).apply(db)) {
            TransportContextBuilder c = (TransportContextBuilder) o;
            found.add(c.backendName + c.priority + Arrays.toString(c.extras));
        }
        // Sorting makes the check independent of the order in which the query returns rows.
        Collections.sort(found);
        assertEquals(List.of("cctHIGHEST[1, 2]", "logDEFAULTnull"), found);
        String events = "SELECT _id FROM events WHERE context_id = ?";
        // Kind 2 tells whether a cursor has a row: context 2 has an event and context 3 has none.
        assertEquals(true, new ActionDispatcher(2).apply(db.rawQuery(events, new String[]{"2"})));
        assertEquals(false, new ActionDispatcher(2).apply(db.rawQuery(events, new String[]{"3"})));
        // Kind 11 puts an IntEntry's value into a list; for Bounds(1, 9), kind 12 gives the lower
        // bound and kind 0 the upper bound.
        assertEquals(List.of(7), new ActionDispatcher(11).apply(new IntEntry(7)));
        assertEquals(1, new ActionDispatcher(12).apply(new Bounds(1, 9)));
        assertEquals(9, new ActionDispatcher(0).apply(new Bounds(1, 9)));
    }

    @Test
    public void tradeDetailShowsTheOrderImageOrTheLogoForNone() throws Exception {
        String file = app.getCacheDir() + "/order.png";
        Bitmap red = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        red.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(file));
        assertEquals(Color.RED, shown(file));
        // With no image extra the screen falls back to the logo, whose first pixel must equal
        // 0xFF2E7D32.
        assertEquals(0xFF2E7D32, shown(null));
    }

    /**
     * Builds the screen, submits an empty task to the picture loader's executor and blocks on it,
     * then idles the main looper, so the work queued on both before that has run when the drawable
     * is read.
     */
    private int shown(String image) throws Exception {
        ImageView view = Robolectric.buildActivity(TradeDetailActivity.class, new Intent().putExtra("image", image)).setup().get().findViewById(R.id.iv_order_image);
        PictureLoaders.get(app).executor.submit(() -> null).get();
        shadowOf(Looper.getMainLooper()).idle();
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
    }
}
