// Stand-in for Material's corner-size operator (renamed).
package com.wrapping;

public interface Wrapper {
    Wrappable wrap(Wrappable source);
}
