/*
 * One ad place, keyed by its id in MarketingStore.adPlaces.
 */
package com.c.marketing.base

data class AdPlaceInfo(val id: String = "")
