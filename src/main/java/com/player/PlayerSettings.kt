/*
 * Stores three player choices in the settings preferences under the keys speed, playbackOption and
 * displayOption. Reads default to speed 1 and option 0 when nothing is stored.
 */
package com.player

import com.settings.SettingsHolder

/** The player's persisted choices from its menus, read back by the player. */
object PlayerSettings {
    @JvmStatic val speed get() = SettingsHolder.prefs.getFloat("speed", 1f)
    @JvmStatic val playbackOption get() = SettingsHolder.prefs.getInt("playbackOption", 0)
    @JvmStatic val displayOption get() = SettingsHolder.prefs.getInt("displayOption", 0)

    /**
     * apply updates the in-memory preferences at once and writes to disk later, so a read right
     * after a set sees the new value.
     */
    @JvmStatic fun setSpeed(speed: Float) = SettingsHolder.prefs.edit().putFloat("speed", speed).apply()

    @JvmStatic fun setPlaybackOption(option: Int) = SettingsHolder.prefs.edit().putInt("playbackOption", option).apply()

    @JvmStatic fun setDisplayOption(option: Int) = SettingsHolder.prefs.edit().putInt("displayOption", option).apply()
}
