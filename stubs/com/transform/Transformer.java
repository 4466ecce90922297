// Stand-in for a renamed library function interface (one raw apply).
package com.transform;

public interface Transformer {
    Object apply(Object input);
}
