package com.c.data

/** The backend's answer envelope: code 0 is success. */
open class XuSimpleResult<T>(val code: Int = -1, val msg: String? = null, val data: T? = null) {
    fun isSuccess() = code == 0
}
