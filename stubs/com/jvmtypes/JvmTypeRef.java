// Kotlin compiler's JvmType (renamed): a JVM type, an object type by its internal name.
package com.jvmtypes;

public class JvmTypeRef {
    public final String internalName;

    public JvmTypeRef(String internalName) {
        this.internalName = internalName;
    }
}
