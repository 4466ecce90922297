package com.c.data

import com.serial.ValueSerializer

/** What the config file holds: the user and the sub-account. */
class UserConfig(val userId: String, val subId: String) {
    companion object {
        fun serializer() = ValueSerializer { encoder, value ->
            value as UserConfig
            encoder.beginStructure()
            encoder.encodeStringElement("userId", value.userId)
            encoder.encodeStringElement("subId", value.subId)
            encoder.endStructure()
        }
    }
}

class AppCenterItem
