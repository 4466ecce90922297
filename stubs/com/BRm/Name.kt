// Stand-in for kotlin-reflect's Name (renamed).
package com.BRm

data class Name(val identifier: String)
