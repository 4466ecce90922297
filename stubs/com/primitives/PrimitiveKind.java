// Kotlin compiler's JvmPrimitiveType (renamed), with each primitive's wrapper class.
package com.primitives;

import com.names.QualifiedName;

public enum PrimitiveKind {
    BOOLEAN("Boolean"), CHAR("Character"), BYTE("Byte"), SHORT("Short"), INT("Integer"), FLOAT("Float"), LONG("Long"), DOUBLE("Double");

    private final String wrapper;

    PrimitiveKind(String wrapper) {
        this.wrapper = wrapper;
    }

    public QualifiedName getWrapperFqName() {
        return new QualifiedName("java.lang." + wrapper);
    }
}
