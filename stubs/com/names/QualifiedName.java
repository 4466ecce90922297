// Kotlin compiler's FqName (renamed): a dotted qualified name; the root is "".
package com.names;

public final class QualifiedName {
    public static final QualifiedName ROOT = new QualifiedName("");
    private final String name;

    public QualifiedName(String name) {
        this.name = name;
    }

    public boolean isRoot() {
        return name.isEmpty();
    }

    public String asString() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QualifiedName && ((QualifiedName) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
