// Stand-in for Lottie's JSON reader (renamed), built on Gson's streaming reader.
package com.MvG

import java.io.IOException
import java.io.Reader

abstract class JsonReader(reader: Reader) : com.google.gson.stream.JsonReader(reader)

class JsonUtf8Reader(reader: Reader) : JsonReader(reader)

class JsonEncodingException(message: String?, cause: Throwable?) : IOException(message, cause)
