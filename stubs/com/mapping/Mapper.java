// Stand-in for a renamed library function interface (one raw apply).
package com.mapping;

public interface Mapper {
    Object apply(Object input);
}
