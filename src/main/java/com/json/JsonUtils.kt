/*
 * Wraps the app's shared Gson. toJson writes any value, and Adapter reads text into a given type.
 * Adapter turns Gson's JsonParseException into DecodeException, so callers such as the network
 * layer see a single decode failure type.
 */
package com.json

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.ixleza.LambdaDispatcher
import com.ni8.JsonBuilder
import com.serialization.DecodeException
import java.lang.reflect.Type

object JsonUtils {
    /** The app's JSON, with the options LambdaDispatcher(8) sets on its builder. */
    @JvmStatic val gson: Gson = JsonBuilder().also { LambdaDispatcher(8).invoke(it) }.build()

    @JvmStatic fun <T> adapter(type: Type) = Adapter<T>(type)

    @JvmStatic fun <T> of(type: Class<T>) = Adapter<T>(type)

    @JvmStatic fun toJson(value: Any?): String = gson.toJson(value)

    class Adapter<T>(private val type: Type) {
        // Gson returns null for the text null, and SettingsHolder.gameUser relies on this when no
        // user is saved.
        fun parse(text: String): T? = try {
            gson.fromJson<T>(text, type)
        } catch (e: JsonParseException) {
            throw DecodeException(e.message)
        }
    }
}
