package com.c.data

data class Me(val isBindPhone: Boolean = false)
