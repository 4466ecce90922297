/*
 * Implements many listener, factory and source interfaces at once, mostly with empty bodies or
 * fixed answers, so one instance can be passed wherever any of those interfaces is expected. The
 * video and scroll callbacks do nothing, the cursor and reader methods report that there is no
 * data, and the seek map cannot seek. A few methods do real work: they log profile install results
 * and diagnostics under one tag, feed asset descriptors to a metadata retriever, and open socket
 * data channels. The companion object holds stateless helpers. The class keeps no fields, so its
 * methods can be called in any order.
 */
package com.ixledor

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Path
import android.media.MediaMetadataRetriever
import android.os.SystemClock
import android.util.Log
import androidx.core.widget.NestedScrollView
import com.app.main.R
import com.bytes.ByteSeq
import com.bytes.FilePath
import com.chunks.ChunkCursor
import com.clock.TimeSource
import com.datachannel.DataChannel
import com.datachannel.DataChannelFactory
import com.datachannel.SocketDataChannel
import com.decoder.DecoderStats
import com.decoder.ReuseEvaluation
import com.extract.DiscardingTrackWriter
import com.extract.ExtractorSink
import com.extract.SeekIndex
import com.extract.StreamInput
import com.extract.TrackWriter
import com.extract.UnseekableIndex
import com.failures.ErrorThrower
import com.install.InstallResultListener
import com.listing.NoItems
import com.pathsep.Separators
import com.profile.ProfileDiagnostics
import com.resolve.ResolverConfig
import com.retriever.RetrieverSource
import com.scroll.ScrollObserver
import com.seeking.PageSeeker
import com.shimmer.ShimmerColors
import com.specs.DataSpecs
import com.values.ValueListener
import com.video.FrameSize
import com.videoevents.VideoEventListener
import org.slf4j.ILoggerFactory
import org.slf4j.Logger
import org.slf4j.helpers.NOPLogger
import java.io.Serializable
import java.util.NoSuchElementException
import java.util.concurrent.ConcurrentHashMap

class NoOpPlaybackListener() : VideoEventListener, PageSeeker, DataChannelFactory, ChunkCursor, TimeSource,
    ProfileDiagnostics, RetrieverSource, ScrollObserver, ErrorThrower, ValueListener, InstallResultListener,
    ILoggerFactory, ExtractorSink {

    constructor(config: ResolverConfig?, samWithReceiverResolvers: NoItems) : this() {
        // The map is created but not kept
        ConcurrentHashMap<Any, Any>(3, 1f, 2)
    }

    companion object {
        /**
         * Returns true unless the last path component ends in .class, compared without regard to
         * case, so a component named Foo.CLASS gives false. The component begins after the last
         * primary separator, or after the last secondary separator when there is no primary one.
         */
        @JvmStatic
        fun isNotClassFile(path: FilePath): Boolean {
            var name = path.bytes
            var i = name.lastIndexOf(Separators.primary)
            if (i == -1) {
                i = name.lastIndexOf(Separators.secondary)
            }
            if (i != -1) {
                name = name.substring(i + 1)
            } else if (path.volumeLetter() != null && name.size == 2) {
                name = ByteSeq.EMPTY
            }

            return !name.utf8().endsWith(".class", ignoreCase = true)
        }

        /**
         * Builds a new Path with one straight segment from the start point to the end point, and
         * returns a new object on every call.
         */
        @JvmStatic
        fun linePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }

        /**
         * Resolves both skeleton colours through the given context, so that context's theme and
         * configuration decide the values.
         */
        @JvmStatic
        fun skeletonColors(context: Context): ShimmerColors {
            val maskColor = context.getColor(R.color.skeleton_mask)
            val shimmerColor = context.getColor(R.color.skeleton_shimmer)
            return ShimmerColors(maskColor, shimmerColor)
        }
    }

    /**
     * Ignores the id and type and returns a new DiscardingTrackWriter on every call.
     */
    override fun track(id: Int, type: Int): TrackWriter {
        return DiscardingTrackWriter()
    }

    /**
     * Returns time since boot, including deep sleep, which does not jump when the wall clock is
     * changed.
     */
    override fun elapsedRealtime(): Long {
        return SystemClock.elapsedRealtime()
    }

    override fun maybeThrowError() {}

    /**
     * The argument passed is the negation of Long.MAX_VALUE.
     */
    override fun createSeekMap(): SeekIndex {
        return UnseekableIndex(9223372036854775807L * -1)
    }

    /**
     * Null means there is no fallback factory to switch to.
     */
    override fun createFallbackDataChannelFactory(): DataChannelFactory? {
        return null
    }

    override fun endTracks() {}

    override fun onDroppedFrames(droppedFrames: Int, elapsedMs: Long) {}

    override fun onVideoCodecError(e: Exception) {}

    override fun onVideoDecoderInitialized(name: String, timestampMs: Long, durationMs: Long) {}

    override fun onVideoDecoderReleased(name: String) {}

    override fun onRenderedFirstFrame(output: Any?, renderTimeMs: Long) {}

    override fun onVideoFrameProcessingOffset(totalOffsetUs: Long, frameCount: Int) {}

    override fun accept(value: Any?) {}

    override fun onVideoInputFormatChanged(format: androidx.media3.common.Format, evaluation: ReuseEvaluation) {}

    override fun onVideoEnabled(counters: DecoderStats) {}

    /**
     * Accepts only an AssetFileDescriptor. The start offset and length limit reading to that
     * asset's region of the descriptor. A source of any other type, or null, fails the cast.
     */
    override fun setDataSource(retriever: MediaMetadataRetriever, source: Any?) {
        val afd = source as AssetFileDescriptor
        retriever.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
    }

    /**
     * Both chunk time getters always throw. This matches next(), which always returns false, so
     * the cursor never has a current chunk.
     */
    override fun getChunkEndTimeUs(): Long {
        throw NoSuchElementException()
    }

    override fun getChunkStartTimeUs(): Long {
        throw NoSuchElementException()
    }

    override fun onVideoDisabled(counters: DecoderStats) {}

    /**
     * Maps install result codes to readable names and logs them under the ProfileInstaller tag. A
     * code outside 1 to 8, 10 and 11 keeps the initial text.
     */
    override fun onResultReceived(code: Int, data: Serializable?) {
        var str = ""
        when (code) {
            4 -> {
                str = "RESULT_NOT_WRITABLE";
            }
            7 -> {
                str = "RESULT_IO_EXCEPTION";
            }
            3 -> {
                str = "RESULT_UNSUPPORTED_ART_VERSION";
            }
            6 -> {
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
            }
            10 -> {
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
            }
            11 -> {
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
            }
            1 -> {
                str = "RESULT_INSTALL_SUCCESS";
            }
            2 -> {
                str = "RESULT_ALREADY_INSTALLED";
            }
            5 -> {
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
            }
            8 -> {
                str = "RESULT_PARSE_EXCEPTION";
            }
        }
        // Codes 6, 7 and 8 are logged as errors, with data passed on as the throwable. Every other
        // code is logged at debug level.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", str, data as Throwable?)
        } else Log.d("ProfileInstaller", str)
    }

    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int) {

    }

    override fun seekIndex(index: SeekIndex) {
    }

    override fun onVideoSizeChanged(size: FrameSize) {

    }

    /**
     * Always reports -1 and never reads from the input.
     */
    override fun read(input: StreamInput): Long {
        return -1
    }

    override fun next(): Boolean {
        return false
    }

    override fun startSeek(timeUs: Long) {}

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Every name gets the same shared no-op logger, so nothing logged through it is recorded.
     */
    override fun getLogger(name: String): Logger {
        return NOPLogger.NOP_LOGGER
    }

    /**
     * The socket channel is opened here, before it is returned to the caller.
     */
    override fun createAndOpenDataChannel(port: Int): DataChannel {
        val channel = SocketDataChannel()
        channel.open(DataSpecs.forPort(port * 2))
        return channel
    }
}
