/*
 * Bundles many unrelated callback and factory interfaces into one class, and the integer kind
 * fixed at construction chooses what each method does. Most interface methods switch on kind and
 * hand off to a library factory or a handler callback. Any kind a switch does not list falls to
 * its default branch. The static image helper is separate from kind and only queues a picture
 * request for a view.
 */
package com.zalvilix;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import androidx.appcompat.widget.AppCompatImageView;

import com.changes.ChangeDispatcher;
import com.changes.ChangeHandler;
import com.changes.ChangeItem;
import kotlin.jvm.internal.Intrinsics;
import com.consume.ValueConsumer;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.kkdyC1V251011.T090045.R;
import com.query.QueryFunction;
import com.ranges.Bounds;
import com.ranges.ValueList;
import com.wrapping.Wrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class ActionDispatcher implements com.tasks.Task,
        com.mapping.Mapper, com.transform.Transformer, Bundleable.Creator,
        ExtractorsFactory, Wrapper, HlsExtractorFactory,
        QueryFunction, ChangeDispatcher, ChunkExtractor.Factory, ValueConsumer {
    /**
     * Set once in the constructor and read by every switch below; for example, an instance built
     * with kind 3 calls onCleared from dispatch, and returns an FLV extractor from
     * createExtractors.
     */
    public final int kind;

    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispatch(ChangeHandler handler, ChangeItem state, boolean includeParent) {
        // Kinds 14 to 17 map to added, removed, updated and reset; any other kind clears the
        // handler, and only the first three pass the state along.
        switch (kind) {
            case 14:
                handler.onAdded(state);
                return;
            case 15:
                handler.onRemoved(state);
                return;
            case 16:
                handler.onUpdated(state);
                return;
            case 17:
                handler.onReset();
                return;
            default:
                handler.onCleared();
        }
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        // Passes this factory, the uri and the response headers to the shared default helper,
        // which decides the extractor list.
        return com.extractors.ExtractorsFactoryDefaults.createExtractors(this, uri, responseHeaders);
    }

    @Override
    public Extractor[] createExtractors() {
        // Kind 6 gives FLAC extractors; every other kind gives FLV extractors.
        switch (kind) {
            case 6:
                return FlacExtractor.createExtractors();
            default:
                return FlvExtractor.createExtractors();
        }
    }

    @Override
    public com.wrapping.Wrappable wrap(com.wrapping.Wrappable source) {
        // Only Holder inputs are rewrapped around their content; anything else is returned as is,
        // including null, since instanceof is false for null.
        if (source instanceof com.wrapping.Holder) {
            com.wrapping.Holder holder = (com.wrapping.Holder) source;
            return new com.wrapping.Wrapped(holder.content);
        }
        return source;
    }

    @Override
    public void accept(Object value) {
        ((ExecutorService) value).shutdown();
    }

    @Override
    public Object apply(Object input) {
        // Kinds 1, 2, 11 and 12 have their own branches; any other kind treats the input as Bounds
        // and returns its upper bound.
        switch (kind) {
            case 1:
                SQLiteDatabase db = (SQLiteDatabase) input;
                // The join with events keeps only transport contexts that have at least one event,
                // and distinct stops a context with many events from showing up more than once.
                Cursor cursor = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    List<com.context.TransportContextBuilder> result = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        com.context.TransportContextBuilder builder = com.transport.TransportContexts.builder();
                        builder.setBackendName(cursor.getString(1));
                        builder.priority = com.priority.Priorities.fromValue(cursor.getInt(2));
                        String extras = cursor.getString(3);
                        // A null extras column stays null; otherwise the stored text is
                        // Base64-decoded with default flags into bytes.
                        builder.extras = extras == null ? null : Base64.decode(extras, 0);
                        result.add(builder.build());
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            case 2:
                // True when the cursor holds at least one row.
                return ((Cursor) input).getCount() > 0;
            case 11:
                com.entries.IntEntry range = (com.entries.IntEntry) input;
                int value = range.value;
                // Boxes the entry's int and wraps it as a one-element list.
                return ValueList.of(Integer.valueOf(value));
            case 12:
                return ((Bounds) input).lowerBound();
            default:
                return ((Bounds) input).upperBound();
        }
    }

    @Override
    public HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List format_list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId playerId) throws IOException {
        // Always uses the MediaParser-based HLS extractor, whatever the kind.
        return MediaParserHlsMediaChunkExtractor.createExtractor(uri, format, format_list, timestampAdjuster, map, extractorInput, playerId);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Kind 4 rebuilds a single Cue; any other kind rebuilds a CueGroup.
        switch (kind) {
            case 4:
                return Cue.fromBundle(bundle);
            default:
                return CueGroup.fromBundle(bundle);
        }
    }

    @Override
    public ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List list, TrackOutput trackOutput, PlayerId playerId) {
        // Kind 19 picks the bundled progressive extractor; every other kind picks the MediaParser
        // one.
        switch (kind) {
            case 19:
                return BundledChunkExtractor.createProgressiveMediaExtractor(i, format, z, list, trackOutput, playerId);
            default:
                return MediaParserChunkExtractor.createProgressiveMediaExtractor(i, format, z, list, trackOutput, playerId);
        }
    }

    public static void loadImage(Object obj, AppCompatImageView appCompatImageView) {
        Intrinsics.checkNotNullParameter(appCompatImageView, "imageView");
        // A null source becomes an empty string, so the request builder always receives some data.
        if (obj == null) {
            obj = "";
        }
        com.imaging.PictureLoader loader = com.imaging.PictureLoaders.get(appCompatImageView.getContext());
        com.request.PictureRequestBuilder builder = new com.request.PictureRequestBuilder(appCompatImageView.getContext());
        builder.data = obj;
        builder.target(appCompatImageView);
        // The same logo is used as the placeholder while loading and as the error image, so a
        // failed load looks like an unfinished one.
        builder.placeholder(R.mipmap.mainm_logo);
        builder.error(R.mipmap.mainm_logo);
        // The built request goes to the loader obtained for the image view's own context.
        loader.enqueue(builder.build());
    }

}
