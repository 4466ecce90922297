/*
 * Form-encoded game login: posts the token as field "token" and gets a GameMe back inside the
 * envelope.
 */
package com.gameapi

import com.c.data.XuSimpleResult
import com.solrenix.film.sb.data.GameMe
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface GameApi {
    @FormUrlEncoded
    @POST("game/login")
    fun login(@Field("token") token: String): Call<XuSimpleResult<GameMe>>
}
