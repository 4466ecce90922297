package com.c.data

class XuSimpleNullResult : XuSimpleResult<Any>()
