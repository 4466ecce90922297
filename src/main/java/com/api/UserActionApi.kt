package com.api

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.wallet.Wallet
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

// Reviews and replies ({list} = video, vod or thread), barrage, check-in and the wallet.
interface UserActionApi {
    @POST("{list}/{kind}/post")
    fun post(@Path("list") list: String, @Path("kind") kind: String, @Body fields: Map<String, @JvmSuppressWildcards Any?>): Call<XuSimpleNullResult>

    @POST("{list}/{kind}/delete")
    fun delete(@Path("list") list: String, @Path("kind") kind: String, @Body fields: Map<String, Long>): Call<XuSimpleNullResult>

    @POST("barrage/send")
    fun sendBarrage(@Body fields: Map<String, @JvmSuppressWildcards Any>): Call<XuSimpleNullResult>

    @POST("user/check-in")
    fun checkIn(): Call<XuSimpleNullResult>

    @GET("wallet/balance")
    fun wallet(): Call<XuSimpleResult<Wallet>>
}
