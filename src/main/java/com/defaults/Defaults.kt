package com.defaults

object Defaults {
    const val initState = 0
}
