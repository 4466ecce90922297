// Stand-in names for Kotlin's Pair and NoWhenBranchMatchedException (renamed).
package com.LN0

typealias NoZ<A, B> = Pair<A, B>

typealias ZIX = NoWhenBranchMatchedException
