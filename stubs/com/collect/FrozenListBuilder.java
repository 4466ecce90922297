// Stand-in: an immutable-list builder (Guava ImmutableList.Builder, renamed).
package com.collect;

import java.util.ArrayList;

public final class FrozenListBuilder {
  private final ArrayList<Object> items;

  public FrozenListBuilder(int capacity) { items = new ArrayList<>(capacity); }

  public FrozenListBuilder add(Object o) { items.add(o); return this; }

  public FrozenList build() { return FrozenList.copyOf(items); }
}
