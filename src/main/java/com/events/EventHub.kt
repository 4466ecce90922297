package com.events

/** The channel every change of the current user is posted on. */
class EventHub : com.stream.Observable()
