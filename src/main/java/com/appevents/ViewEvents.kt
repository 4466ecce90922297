package com.appevents

import com.stream.Observable

/** The view-event streams; click, share and like carry the VOD play, VOD load and video load logs. */
object ViewEvents {
    @JvmField val clickEvents = Observable()
    @JvmField val shareEvents = Observable()
    @JvmField val likeEvents = Observable()
    @JvmField val collectEvents = Observable()
    @JvmField val commentEvents = Observable()
    @JvmField val replyEvents = Observable()
}
