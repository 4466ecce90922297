// Stand-in for Material's CornerSize (renamed).
package com.wrapping;

public interface Wrappable {
}
