// Kotlin compiler's ClassId (renamed), by its qualified name.
package com.names;

public final class ClassIdentifier {
    private final String name;

    public ClassIdentifier(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }
}
