// Kotlin compiler's JvmClassName (renamed): a class's JVM internal name.
package com.primitives;

import com.names.QualifiedName;

public final class ClassNames {
    private final String internalName;

    private ClassNames(String internalName) {
        this.internalName = internalName;
    }

    public static ClassNames fromFqName(QualifiedName fqName) {
        return new ClassNames(fqName.asString().replace('.', '/'));
    }

    public String internalName() {
        return internalName;
    }
}
