package com.gameclient

import com.network.ServiceLocator
import com.settings.SettingsHolder

/** The game service's APIs, against the game host of the setting (SettingsHolder.gameUrl). */
object GameClient {
    @JvmStatic fun <T> create(api: Class<T>): T = ServiceLocator.create(SettingsHolder.gameUrl, api)
}
