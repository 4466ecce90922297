package com.api

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.solrenix.film.video.data.Comment
import com.threadui.ThreadItem
import com.wallet.Wallet
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

// Reviews and replies ({list} = video, vod or thread; a post answers the new one), barrage, check-in, the wallet, a review's detail
// (the review, then its replies) and a thread comment's links.
interface UserActionApi {
    @POST("{list}/{kind}/post")
    fun post(@Path("list") list: String, @Path("kind") kind: String, @Body fields: Map<String, @JvmSuppressWildcards Any?>): Call<XuSimpleResult<Comment>>

    @POST("{list}/{kind}/delete")
    fun delete(@Path("list") list: String, @Path("kind") kind: String, @Body fields: Map<String, Long>): Call<XuSimpleNullResult>

    @POST("barrage/send")
    fun sendBarrage(@Body fields: Map<String, @JvmSuppressWildcards Any>): Call<XuSimpleNullResult>

    @POST("user/check-in")
    fun checkIn(): Call<XuSimpleNullResult>

    @GET("wallet/balance")
    fun wallet(): Call<XuSimpleResult<Wallet>>

    @GET("{list}/review/detail")
    fun detail(@Path("list") list: String, @Query("id") id: String?): Call<List<Comment>>

    @GET("thread/links")
    fun threadLinks(@Query("id") id: String?): Call<List<ThreadItem>>
}
