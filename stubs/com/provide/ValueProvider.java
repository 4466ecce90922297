// Stand-in for a renamed injection Provider of the transport runtime's component graph.
package com.provide;

public interface ValueProvider {
    Object get();
}
