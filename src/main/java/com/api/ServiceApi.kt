/*
 * Declares the backend's fetch and account calls for Retrofit. Each method returns a Call that
 * does nothing until it is executed or enqueued. Its body is parsed into the shown type, most of
 * them inside the XuSimpleResult envelope, where code 0 means success.
 */
package com.api

import com.c.data.Announcement
import com.c.data.HomeData
import com.c.data.Me
import com.c.data.XuSimpleResult
import com.c.marketing.base.AppMarketingInfo
import com.solrenix.film.sb.data.BaseMe
import com.solrenix.film.video.data.ArticleCommentReply
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ServiceApi {
    @GET("marketing")
    fun fetchMarketing(): Call<AppMarketingInfo>

    @GET("home")
    fun home(): Call<HomeData>

    /**
     * Retrofit leaves the id parameter out of the URL when id is null.
     */
    @GET("article/replies")
    fun articleReplies(@Query("id") id: String?): Call<List<ArticleCommentReply>>

    @GET("announcements")
    fun announcements(): Call<XuSimpleResult<List<Announcement>>>

    @GET("wallet/recharge-records")
    fun rechargeRecords(@Query("page") page: Int): Call<XuSimpleResult<List<Any>>>

    /**
     * The map is sent as the request body through the converter, and the reply carries a Me.
     */
    @POST("user/bind-email")
    fun bindEmail(@Body fields: Map<String, String>): Call<XuSimpleResult<Me>>

    @POST("user/bind-phone")
    fun bindPhone(@Body fields: Map<String, String>): Call<XuSimpleResult<Me>>

    @POST("user/reset-password")
    fun resetPassword(@Body fields: Map<String, String>): Call<XuSimpleResult<Me>>

    @GET("pay/order")
    fun payOrder(): Call<XuSimpleResult<Any>>

    @GET("user/me")
    fun me(): Call<XuSimpleResult<Me>>

    @GET("history")
    fun history(): Call<HomeData>

    @GET("wallet/user")
    fun walletUser(): Call<XuSimpleResult<BaseMe>>
}
