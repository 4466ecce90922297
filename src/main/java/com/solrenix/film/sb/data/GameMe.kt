/*
 * Game user name; the default gives Gson a no-argument constructor.
 */
package com.solrenix.film.sb.data

data class GameMe(val name: String = "")
