// Stand-in: an immutable map factory (Guava ImmutableMap, renamed).
package com.collect;

import java.util.Map;

public final class FrozenMap {
  public static Map<String, String> of(String k, String v) { return Map.of(k, v); }
}
