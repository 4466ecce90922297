package com.solvefen

import com.c.update.UpdateInfo
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

// The update server: a path of the backend.
interface UpdateApi {
    @GET("update")
    fun check(): Call<UpdateInfo>

    @Streaming
    @GET
    fun download(@Url url: String): Call<ResponseBody>
}
