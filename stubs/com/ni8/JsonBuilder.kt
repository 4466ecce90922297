// Stand-in for the JSON library's builder (obfuscated): bk7 writes null values, AQA reads lenient JSON.
package com.ni8

import com.google.gson.Gson
import com.google.gson.GsonBuilder

class bk7 {
    var bk7 = false
    var AQA = false

    fun build(): Gson = GsonBuilder().apply {
        if (bk7) serializeNulls()
        if (AQA) setLenient()
    }.create()
}
