package com.settings

import android.content.SharedPreferences
import com.app.AppContext
import com.json.JsonUtils
import com.solrenix.film.sb.data.GameMe
import com.stream.Observable

object SettingsHolder {
    /** The backend: setting backend.url, else 127.0.0.1 on the port of setting backend.port. */
    @JvmStatic val baseUrl: String
        get() = System.getProperty("backend.url") ?: "http://127.0.0.1:${Integer.getInteger("backend.port", 8080)}/"

    /** The game service: setting game.url, else the backend. */
    @JvmStatic val gameUrl: String get() = System.getProperty("game.url") ?: baseUrl

    @JvmStatic val prefs: SharedPreferences
        get() = AppContext.get().getSharedPreferences("settings", 0)

    /** The API client resolves hosts over DNS-over-HTTPS (at setting doh.url, else the backend's dns-query) when set. */
    @JvmStatic var doh: Boolean
        get() = prefs.getBoolean("doh", false)
        set(value) = prefs.edit().putBoolean("doh", value).apply()

    @JvmStatic val dohUrl: String get() = System.getProperty("doh.url") ?: "${baseUrl}dns-query"

    @JvmField val phoneBoundSignal = Observable()
    @JvmField val phoneUnboundSignal = Observable()

    @JvmStatic val gameUser: GameMe?
        get() = JsonUtils.adapter<GameMe>(GameMe::class.java).parse(prefs.getString("gameUser", "null")!!)

    @JvmStatic fun saveGameUser(user: GameMe) = prefs.edit().putString("gameUser", JsonUtils.toJson(user)).apply()
}
