// Stand-in: an immutable list multimap (Guava ImmutableListMultimap, renamed).
package com.collect;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FrozenMultimap {
  private final Map<String, FrozenList> map = new LinkedHashMap<>();

  public FrozenMultimap(Map<String, ? extends List<?>> m) { m.forEach((k, v) -> map.put(k, FrozenList.copyOf(v))); }

  public Set<String> keySet() { return map.keySet(); }

  public FrozenList get(String key) { return map.getOrDefault(key, FrozenList.of()); }
}
