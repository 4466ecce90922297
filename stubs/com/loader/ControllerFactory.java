// Stand-in for a renamed library controller factory.
package com.loader;

public interface ControllerFactory {
    Controller createController(ControllerRegistry registry);
}
