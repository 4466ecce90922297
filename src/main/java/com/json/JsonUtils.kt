package com.json

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.serialization.DecodeException
import java.lang.reflect.Type

object JsonUtils {
    @JvmStatic val gson: Gson = Gson()

    @JvmStatic fun <T> adapter(type: Type) = Adapter<T>(type)

    @JvmStatic fun toJson(value: Any?): String = gson.toJson(value)

    class Adapter<T>(private val type: Type) {
        fun parse(text: String): T? = try {
            gson.fromJson<T>(text, type)
        } catch (e: JsonParseException) {
            throw DecodeException(e.message)
        }
    }
}
