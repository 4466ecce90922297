// A code-model check (renamed internals): only a declaration with an annotation class is looked up.
package com.checks;

import com.declarations.Declaration;

public final class DeclarationChecks {
    public static boolean isCandidate(Declaration declaration) {
        return declaration.annotationClass != null;
    }
}
