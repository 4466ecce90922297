package com.settings

object ToggleState {
    @JvmField var flag = 0
}
