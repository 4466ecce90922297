package com.stream

import java.util.concurrent.CopyOnWriteArrayList

/** An event channel: post (= emit) hands the value to every subscriber. */
open class Observable {
    private val observers = CopyOnWriteArrayList<(Any?) -> Any?>()

    fun subscribe(observer: (Any?) -> Any?) {
        observers.add(observer)
    }

    fun post(value: Any?) = observers.forEach { it(value) }

    fun emit(value: Any?) = post(value)
}
