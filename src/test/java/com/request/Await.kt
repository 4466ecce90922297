package com.request

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until done holds (requests answer on it from their worker thread). */
fun awaitMain(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

fun <T> Handle<T>.await() {
    var done = false
    completeActions.add { done = true }
    awaitMain { done }
}
