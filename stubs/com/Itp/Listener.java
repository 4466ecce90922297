// Obfuscated library listener type.
package com.Itp;

public interface Listener {
}
