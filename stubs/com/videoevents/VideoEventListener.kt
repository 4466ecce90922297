// Stand-in for media3's VideoRendererEventListener under a renamed package.
package com.videoevents

import androidx.media3.common.Format
import com.decoder.DecoderStats
import com.decoder.ReuseEvaluation
import com.video.FrameSize

/**
 * All methods must be implemented here, whereas media3's interface gives each one an empty
 * default.
 */
interface VideoEventListener {
    fun onDroppedFrames(droppedFrames: Int, elapsedMs: Long)
    fun onVideoCodecError(e: Exception)
    fun onVideoDecoderInitialized(name: String, timestampMs: Long, durationMs: Long)
    fun onVideoDecoderReleased(name: String)
    fun onRenderedFirstFrame(output: Any?, renderTimeMs: Long)
    fun onVideoFrameProcessingOffset(totalOffsetUs: Long, frameCount: Int)
    fun onVideoInputFormatChanged(format: Format, evaluation: ReuseEvaluation)
    fun onVideoEnabled(counters: DecoderStats)
    fun onVideoDisabled(counters: DecoderStats)
    fun onVideoSizeChanged(size: FrameSize)
}
