// A code-model declaration (renamed internals): annotated with the class it names, if any.
package com.declarations;

import com.names.ClassIdentifier;

public class Declaration {
    public final ClassIdentifier annotationClass;

    public Declaration(ClassIdentifier annotationClass) {
        this.annotationClass = annotationClass;
    }
}
