/*
 * Builds Retrofit services over one shared OkHttpClient; each create call makes a new Retrofit for
 * its base URL. Retrofit asks converter factories in the order they were added, so Decoding
 * handles response bodies before Gson's factory does.
 */
package com.network

import com.json.JsonUtils
import com.settings.SettingsHolder
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import org.xbill.DNS.ARecord
import org.xbill.DNS.DohResolver
import org.xbill.DNS.Lookup
import org.xbill.DNS.Type
import java.net.InetAddress
import java.net.UnknownHostException

/** The app's API interfaces over HTTP against the backend of the setting (SettingsHolder.baseUrl). */
object ServiceLocator {
    /**
     * One client for all services, so the connection pool and DNS choice are shared. The doh flag
     * is read on each lookup, so switching it needs no rebuild.
     */
    private val client = OkHttpClient.Builder().dns(DohDns).build()

    @JvmStatic fun <T> get(api: Class<T>): T = create(SettingsHolder.baseUrl, api)

    /**
     * Retrofit requires a baseUrl ending in "/", as SettingsHolder's default does.
     */
    @JvmStatic fun <T> create(baseUrl: String, api: Class<T>): T = Retrofit.Builder().baseUrl(baseUrl).client(client)
        .addConverterFactory(Decoding).addConverterFactory(GsonConverterFactory.create(JsonUtils.gson))
        .build().create(api)

    // Hosts resolve over DNS-over-HTTPS while SettingsHolder.doh is set.
    private object DohDns : Dns {
        // Only A (IPv4) records are queried. A null result from Lookup.run, as when nothing
        // resolves, becomes UnknownHostException.
        override fun lookup(hostname: String): List<InetAddress> = if (!SettingsHolder.doh) Dns.SYSTEM.lookup(hostname)
        else Lookup(hostname, Type.A).apply { setResolver(DohResolver(SettingsHolder.dohUrl)) }.run()
            ?.map { (it as ARecord).address } ?: throw UnknownHostException(hostname)
    }

    // Answers are read by JsonUtils, so bad JSON raises DecodeException.
    private object Decoding : Converter.Factory() {
        /**
         * Returns a converter for every type, so Gson's factory is never asked to convert
         * responses and is left with request bodies.
         */
        override fun responseBodyConverter(type: java.lang.reflect.Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
            Converter<ResponseBody, Any?> { JsonUtils.adapter<Any>(type).parse(it.string()) }
    }
}
