// Stand-in for media3's LoaderErrorThrower under a renamed package.
package com.failures

interface ErrorThrower {
    fun maybeThrowError()
}
