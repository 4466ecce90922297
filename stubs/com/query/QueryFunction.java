// Stand-in for a renamed library function interface (one raw apply).
package com.query;

public interface QueryFunction {
    Object apply(Object input);
}
