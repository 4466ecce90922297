// Kotlin compiler's JvmType.Primitive (renamed); a null kind is void.
package com.jvmtypes;

import com.primitives.PrimitiveKind;

public class PrimitiveTypeRef extends JvmTypeRef {
    public final PrimitiveKind primitiveType;

    public PrimitiveTypeRef(PrimitiveKind primitiveType) {
        super(null);
        this.primitiveType = primitiveType;
    }
}
