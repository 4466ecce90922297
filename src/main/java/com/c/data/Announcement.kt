/*
 * An announcement record with empty or zero defaults for absent fields. AnnouncementList wraps the
 * list that AnnouncementStore saves and reads.
 */
package com.c.data

data class Announcement(
    val id: String = "",
    val imagePath: String = "",
    val imageGroup: String = "",
    val linkUrl: String = "",
    val title: String = "",
    val subTitle: String = "",
    val content: String = "",
    val startTime: Long = 0,
    val endTime: Long = 0,
    val intervalHour: Int = 0,
    val displayCount: Long = 0,
    val displayTotal: Long = 0,
)

class AnnouncementList(val list: List<Announcement> = emptyList())
