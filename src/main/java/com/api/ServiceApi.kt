package com.api

import com.c.data.Announcement
import com.c.data.HomeData
import com.c.data.XuSimpleResult
import com.c.marketing.base.AppMarketingInfo
import retrofit2.Call
import retrofit2.http.GET

interface ServiceApi {
    @GET("marketing")
    fun fetchMarketing(): Call<AppMarketingInfo>

    @GET("home")
    fun home(): Call<HomeData>

    @GET("announcements")
    fun announcements(): Call<XuSimpleResult<List<Announcement>>>

    @GET("wallet/recharge-records")
    fun rechargeRecords(): Call<XuSimpleResult<List<Any>>>
}
