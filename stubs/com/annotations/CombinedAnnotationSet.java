// Kotlin compiler's CompositeAnnotations (renamed): several annotation sets read as one.
package com.annotations;

public final class CombinedAnnotationSet implements AnnotationSet {
    private final AnnotationSet[] parts;

    public CombinedAnnotationSet(AnnotationSet[] parts) {
        this.parts = parts;
    }

    public boolean isEmpty() {
        for (AnnotationSet part : parts) if (!part.isEmpty()) return false;
        return true;
    }
}
