// Kotlin compiler's Annotations (renamed): a declaration's annotations.
package com.annotations;

public interface AnnotationSet {
    boolean isEmpty();
}
