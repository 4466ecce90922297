// Stand-in for a renamed library function interface (one raw apply).
package com.tasks;

public interface Task {
    Object apply(Object input);
}
