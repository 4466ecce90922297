// Stand-in: a string joiner (Guava Joiner, renamed).
package com.text;

import java.util.List;
import java.util.stream.Collectors;

public final class LineJoiner {
  private final String separator;

  public LineJoiner(String separator) { this.separator = separator; }

  public String join(List<?> parts) { return parts.stream().map(String::valueOf).collect(Collectors.joining(separator)); }
}
