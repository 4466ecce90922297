package com.constants

object AppConstants {
    const val version = 1
}
