package com.c.data

import com.google.gson.JsonElement

/** The backend's home data: the column count and the page JSON of the home tab. */
class HomeData(val cols: Int, val subSection: JsonElement?)
