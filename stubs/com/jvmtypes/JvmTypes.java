// Kotlin compiler's JvmTypeFactory (renamed).
package com.jvmtypes;

public final class JvmTypes {
    public static JvmTypeRef objectType(String internalName) {
        return new JvmTypeRef(internalName);
    }
}
