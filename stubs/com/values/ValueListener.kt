// Stand-in for a library's one-value consumer under a renamed package.
package com.values

interface ValueListener {
    fun accept(value: Any?)
}
