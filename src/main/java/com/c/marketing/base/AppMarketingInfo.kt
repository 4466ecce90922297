/*
 * The marketing answer: its ad places, an empty list by default.
 */
package com.c.marketing.base

class AppMarketingInfo(val data: List<AdPlaceInfo> = emptyList())
