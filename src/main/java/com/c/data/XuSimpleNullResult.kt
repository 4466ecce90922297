package com.c.data

class XuSimpleNullResult(val action: TipAction? = null) : XuSimpleResult<Any>()

// A server "tip": text to show and/or a route to open.
data class TipAction(val text: String?, val route: String?)
