package com.api

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.solrenix.film.video.data.Vod
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

// The video screen's calls (the video by its id, linking a TV by its code, the online log) and the shelf's download.
interface VodApi {
    @GET("vod/{id}")
    fun detail(@Path("id") id: Long): Call<XuSimpleResult<Vod>>

    @POST("tv/link")
    fun linkTv(@Body fields: Map<String, String>): Call<XuSimpleNullResult>

    @POST("log/online")
    fun logOnline(@Body fields: Map<String, Long>): Call<XuSimpleNullResult>

    @POST("vod/download")
    fun download(@Body fields: Map<String, Long>): Call<XuSimpleNullResult>
}
