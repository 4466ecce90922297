// A code-model lookup (renamed internals): the class id a declaration is annotated with.
package com.lookup;

import com.declarations.Declaration;
import com.names.ClassIdentifier;

public final class Lookups {
    public static ClassIdentifier classIdentifierOf(Declaration declaration) {
        return declaration.annotationClass;
    }
}
