/*
 * Keeps the announcement list as JSON in the settings prefs under "announcements". Each read
 * parses it again, a missing entry is parsed from "{}", and a null parse result throws.
 */
package com.common

import com.c.data.AnnouncementList
import com.json.JsonUtils
import com.settings.SettingsHolder

object AnnouncementStore {
    @JvmStatic var announcements: AnnouncementList
        get() = JsonUtils.adapter<AnnouncementList>(AnnouncementList::class.java)
            .parse(SettingsHolder.prefs.getString("announcements", null) ?: "{}")!!
        set(value) = SettingsHolder.prefs.edit().putString("announcements", JsonUtils.toJson(value)).apply()
}
