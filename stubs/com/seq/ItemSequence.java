// Stand-in for kotlin.sequences.Sequence under a renamed name.
package com.seq;

public interface ItemSequence<T> extends kotlin.sequences.Sequence<T> {
}
