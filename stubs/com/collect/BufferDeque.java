// Stand-in for kotlin.collections.ArrayDeque of char arrays (the JSON writer's pool), on java.util.ArrayDeque.
package com.collect;

public class BufferDeque extends java.util.ArrayDeque<char[]> {
}
