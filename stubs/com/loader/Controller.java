// Stand-in for a renamed library Controller type.
package com.loader;

public interface Controller {
}
