package com.c.data

/** One tab page of the home screen: its VOD items. */
class VodTabPageData(val items: List<Vod>?) {
    class Vod(val name: String) {
        override fun toString() = name
    }
}
