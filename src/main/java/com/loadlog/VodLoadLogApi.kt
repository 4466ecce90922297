/*
 * Declares two Retrofit endpoints that POST a map of fields as the request body: one to
 * log/vod-load and one to log/video-load.
 */
package com.loadlog

import com.c.data.XuSimpleNullResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Keeps Map<String, Any> free of wildcards, which Retrofit rejects in parameter types.
 */
@JvmSuppressWildcards
interface VodLoadLogApi {
    @POST("log/vod-load")
    fun upload(@Body fields: Map<String, Any>): Call<XuSimpleNullResult>
}

@JvmSuppressWildcards
interface VideoLoadLogApi {
    @POST("log/video-load")
    fun upload(@Body fields: Map<String, Any>): Call<XuSimpleNullResult>
}
