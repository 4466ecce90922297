// Stand-in: media checked parser exception (media3 ParserException, renamed).
package com.mediacore;

import java.io.IOException;

public class ParsingException extends IOException {
  private ParsingException(String message, Throwable cause) { super(message, cause); }

  public static ParsingException createForMalformedManifest(String message, Throwable cause) { return new ParsingException(message, cause); }
}
