// Stand-in for Lottie's JSON reader (renamed), built on Gson's streaming reader.
package com.MvG

import com.google.gson.stream.JsonReader
import java.io.IOException
import java.io.Reader

abstract class goK(reader: Reader) : JsonReader(reader)

class mle(reader: Reader) : goK(reader)

class AQA(message: String?, cause: Throwable?) : IOException(message, cause)
