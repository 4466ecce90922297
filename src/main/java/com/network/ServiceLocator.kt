package com.network

import com.json.JsonUtils
import com.settings.SettingsHolder
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type

/** The app's API interfaces over HTTP against the backend of the setting (SettingsHolder.baseUrl). */
object ServiceLocator {
    private val client = OkHttpClient()

    @JvmStatic fun <T> get(api: Class<T>): T = create(SettingsHolder.baseUrl, api)

    @JvmStatic fun <T> create(baseUrl: String, api: Class<T>): T = Retrofit.Builder().baseUrl(baseUrl).client(client)
        .addConverterFactory(Decoding).addConverterFactory(GsonConverterFactory.create(JsonUtils.gson))
        .build().create(api)

    // Answers are read by JsonUtils, so bad JSON raises DecodeException.
    private object Decoding : Converter.Factory() {
        override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
            Converter<ResponseBody, Any?> { JsonUtils.adapter<Any>(type).parse(it.string()) }
    }
}
