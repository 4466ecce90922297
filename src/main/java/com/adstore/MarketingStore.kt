package com.adstore

import com.c.marketing.base.AdPlaceInfo
import com.c.marketing.base.AppMarketingInfo
import com.json.JsonUtils
import com.tencent.mmkv.MMKV

object MarketingStore {
    @JvmField val mmkv = lazy { MMKV.defaultMMKV() }
    @JvmField val adPlaces = HashMap<String, AdPlaceInfo>()

    /** Stores the info as JSON under "appMarketing" and refills the ad places by id. */
    @JvmStatic fun set(info: AppMarketingInfo) {
        mmkv.value.encode("appMarketing", JsonUtils.toJson(info))
        adPlaces.clear()
        info.data.forEach { adPlaces[it.id] = it }
    }

    @JvmStatic fun save(info: AppMarketingInfo) = set(info)
}
