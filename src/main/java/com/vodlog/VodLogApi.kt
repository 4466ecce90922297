/*
 * Retrofit call that posts a field map as the request body to log/vod.
 */
package com.vodlog

import com.c.data.XuSimpleNullResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

@JvmSuppressWildcards
interface VodLogApi {
    @POST("log/vod")
    fun upload(@Body fields: Map<String, Any>): Call<XuSimpleNullResult>
}
