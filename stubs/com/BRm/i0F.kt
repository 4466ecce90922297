// Stand-in for kotlin-reflect's Name (renamed).
package com.BRm

data class i0F(val identifier: String)
