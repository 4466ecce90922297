// Stand-in for media3's extractor output types (ExtractorOutput, TrackOutput, SeekMap, ExtractorInput) under a renamed package.
package com.extract

interface ExtractorSink {
    fun track(id: Int, type: Int): TrackWriter
    fun endTracks()
    fun seekIndex(index: SeekIndex)
}

interface TrackWriter

class DiscardingTrackWriter : TrackWriter

interface SeekIndex

class UnseekableIndex(@JvmField val durationUs: Long) : SeekIndex

interface StreamInput
