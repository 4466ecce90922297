/*
 * Two process-wide failure counts, for requests and history, starting at zero.
 */
package com.stats

object FailureCounter {
    @JvmField var requestFailures = 0
    @JvmField var historyFailures = 0
}
