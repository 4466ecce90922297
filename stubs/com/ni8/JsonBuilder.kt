// Stand-in for the JSON library's builder (obfuscated): serializeNulls writes null values, lenient reads lenient JSON.
package com.ni8

import com.google.gson.Gson
import com.google.gson.GsonBuilder

class JsonBuilder {
    var serializeNulls = false
    var lenient = false

    fun build(): Gson = GsonBuilder().apply {
        if (serializeNulls) serializeNulls()
        if (lenient) setLenient()
    }.create()
}
