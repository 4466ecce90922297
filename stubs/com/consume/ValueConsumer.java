// Stand-in for a renamed library consumer interface.
package com.consume;

public interface ValueConsumer {
    void accept(Object value);
}
