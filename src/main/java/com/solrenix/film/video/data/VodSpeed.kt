/*
 * One speed choice from the player's settings menu, which defaults to 1f.
 */
package com.solrenix.film.video.data

data class VodSpeed(val speed: Float = 1f)
