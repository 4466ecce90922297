// Stand-in for a renamed library ControllerRegistry type.
package com.loader;

public interface ControllerRegistry {
}
