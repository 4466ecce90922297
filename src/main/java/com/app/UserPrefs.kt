package com.app

import com.appevents.AppEvents
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** The user's persisted prefs: the current user and the sub-account id, kept in MMKV under the property's name. */
object UserPrefs {
    @JvmField val instance = this
    @JvmField val subIdDelegate = object : ReadWriteProperty<Any?, String> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = MMKV.defaultMMKV().decodeString(property.name) ?: ""
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
            MMKV.defaultMMKV().encode(property.name, value)
        }
    }
    var subId by subIdDelegate
    val me get() = AppEvents.currentUser
    @JvmField val properties = arrayOf<KProperty<*>>(UserPrefs::me, UserPrefs::subId)
}
