// Stand-in: an immutable list (Guava ImmutableList, renamed).
package com.collect;

import java.util.AbstractList;
import java.util.Collection;

public final class FrozenList<E> extends AbstractList<E> {
  private final Object[] items;

  private FrozenList(Object[] items) { this.items = items; }

  @SafeVarargs
  public static <E> FrozenList<E> of(E... items) { return new FrozenList<>(items.clone()); }

  public static <E> FrozenList<E> copyOf(Collection<? extends E> c) { return new FrozenList<>(c.toArray()); }

  @SuppressWarnings("unchecked")
  @Override public E get(int i) { return (E) items[i]; }

  @Override public int size() { return items.length; }
}
