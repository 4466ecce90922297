// Stand-in for kotlinx-serialization-json's Json and Json.Default under renamed names.
package com.format

class JsonFormat

object JsonFormats {
    @JvmField val standard = JsonFormat()
}
