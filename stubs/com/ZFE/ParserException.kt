// Stand-in for the media library's parser exception (renamed): an IOException for malformed input.
package com.ZFE

import java.io.IOException

class ParserException(message: String?, cause: Throwable?) : IOException(message, cause) {
  companion object {
    @JvmStatic fun createForMalformedContainer(message: String?, cause: Throwable?): Throwable = ParserException(message, cause)
  }
}
