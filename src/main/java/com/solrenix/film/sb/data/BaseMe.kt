package com.solrenix.film.sb.data

/** The wallet user, with the token of the game service. */
data class BaseMe(val game: Game = Game()) {
    data class Game(val token: String = "")
}
