/*
 * Checks that one NoOpPlaybackListener answers many unrelated calls with empty, discarding or
 * pass-through results: video callbacks, reads and seek maps, track writers, chunk cursors, a
 * clock, a logger factory, profile result logging, datagram channels and metadata retriever
 * sources. Its static helpers for file paths, line paths and skeleton colours are checked too.
 * Most tests call methods on the shared instance and assert their results, or the log entries and
 * bound sockets they leave behind.
 */
package com.ixledor;

import static com.ixledor.NoOpPlaybackListener.*;
import static org.junit.Assert.*;

import android.content.res.AssetFileDescriptor;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.os.*;
import com.bytes.FilePath;
import com.datachannel.DataChannel;
import com.decoder.*;
import com.extract.*;
import com.shimmer.ShimmerColors;
import java.io.*;
import java.net.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.slf4j.helpers.NOPLogger;

@RunWith(RobolectricTestRunner.class)
public class NoOpPlaybackListenerTest {
    final NoOpPlaybackListener l = new NoOpPlaybackListener();

    @Test
    public void secondCtorIgnoresVideoEvents() {
        // With the second constructor every video callback is accepted without throwing, and the
        // cursor still has no next element.
        NoOpPlaybackListener n = new NoOpPlaybackListener(null, new com.listing.NoItems());
        n.onDroppedFrames(1, 2);
        n.onVideoCodecError(new Exception());
        n.onVideoDecoderInitialized("d", 1, 2);
        n.onVideoDecoderReleased("d");
        n.onRenderedFirstFrame(null, 1);
        n.onVideoFrameProcessingOffset(1, 2);
        n.onVideoInputFormatChanged(new androidx.media3.common.Format(), new ReuseEvaluation());
        n.onVideoEnabled(new DecoderStats());
        n.onVideoDisabled(new DecoderStats());
        n.onVideoSizeChanged(new com.video.FrameSize());
        assertFalse(n.next());
    }

    @Test
    public void seekerAndOutput() {
        // An input with no methods overridden still reads as -1.
        assertEquals(-1, l.read(new StreamInput() {}));
        l.startSeek(5);
        // The seek map reports -Long.MAX_VALUE as its duration.
        assertEquals(-Long.MAX_VALUE, ((UnseekableIndex) l.createSeekMap()).durationUs);
        assertTrue(l.track(1, 2) instanceof DiscardingTrackWriter);
        l.endTracks();
        l.seekIndex(l.createSeekMap());
    }

    @Test
    public void dataChannelOnTwicePort() throws Exception {
        InetAddress lo = InetAddress.getLoopbackAddress();
        int p;
        // Loops until the free port is even: the channel opens on twice the value passed, and only
        // an even port survives halving and doubling, for example 50001 / 2 = 25000 gives 50000,
        // not 50001.
        do {
            DatagramSocket s = new DatagramSocket(0, lo);
            p = s.getLocalPort();
            s.close();
        } while (p % 2 == 1);
        int port = p;
        try (DataChannel c = l.createAndOpenDataChannel(port / 2)) {
            // While the channel is open the port is taken, so binding another datagram socket
            // there fails.
            assertThrows(BindException.class, () -> new DatagramSocket(port, lo));
        }
        assertNull(l.createFallbackDataChannelFactory());
    }

    @Test
    public void cursorClockLogger() {
        assertFalse(l.next());
        // With no chunks, the time getters throw rather than return a default.
        assertThrows(NoSuchElementException.class, l::getChunkStartTimeUs);
        assertThrows(NoSuchElementException.class, l::getChunkEndTimeUs);
        // Robolectric's clock does not advance by itself, so both reads give the same value.
        assertEquals(SystemClock.elapsedRealtime(), l.elapsedRealtime());
        assertSame(NOPLogger.NOP_LOGGER, l.getLogger("a"));
    }

    @Test
    public void profileLogs() {
        Error e = new Error();
        // Result 1 logs success; result 7 logs at error level with the throwable attached; the
        // compressed notice adds a third entry.
        l.onResultReceived(1, null);
        l.onResultReceived(7, e);
        l.onProfileCompressed();
        List<ShadowLog.LogItem> g = ShadowLog.getLogsForTag("ProfileInstaller");
        assertEquals("RESULT_INSTALL_SUCCESS", g.get(0).msg);
        assertEquals(6, g.get(1).type); // Log.ERROR
        assertEquals("RESULT_IO_EXCEPTION", g.get(1).msg);
        assertSame(e, g.get(1).throwable);
        assertEquals("DIAGNOSTIC_PROFILE_IS_COMPRESSED", g.get(2).msg);
    }

    @Test
    public void retrieverUsesRange() throws Exception {
        AssetFileDescriptor afd = new AssetFileDescriptor(ParcelFileDescriptor.open(
                File.createTempFile("nop", null), ParcelFileDescriptor.MODE_READ_ONLY), 2, 3);
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(afd.getFileDescriptor(), 2, 3), 7, "t");
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        l.setDataSource(r, afd);
        assertEquals("t", r.extractMetadata(7));
    }

    @Test
    public void companion() {
        // Only names ending in .class count; a bare drive-style path with no file name is also
        // treated as not a class file.
        assertFalse(isNotClassFile(new FilePath("a/B.class")));
        assertTrue(isNotClassFile(new FilePath("a/B.txt")));
        assertTrue(isNotClassFile(new FilePath("C:")));
        RectF b = new RectF();
        // The path's exact bounds equal the two end points, so it runs straight from (1, 2) to (3,
        // 4).
        linePath(1, 2, 3, 4).computeBounds(b, true);
        assertEquals(new RectF(1, 2, 3, 4), b);
        ShimmerColors c = skeletonColors(RuntimeEnvironment.getApplication());
        assertEquals(0xFFE0E0E0, c.maskColor);
        assertEquals(0xFFF5F5F5, c.shimmerColor);
    }
}
