// Stand-in for kotlinx-serialization's KSerializer (the encoding half).
package com.serial

import com.json.JsonEncoder

fun interface ValueSerializer {
    fun serialize(encoder: JsonEncoder, value: Any?)
}
