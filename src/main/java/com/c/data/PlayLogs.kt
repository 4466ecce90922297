/*
 * The play and load log records, whose fields default to null or zero.
 */
package com.c.data

class VodLog(val vodId: String? = null, val episode: Int = 0, val position: Long = 0)

class VodLoadLog(val url: String? = null, val costMs: Long = 0)

class VideoLoadLog(val url: String? = null, val error: String? = null)
