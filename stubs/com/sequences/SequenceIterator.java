// Kotlin's SequenceBuilderIterator (renamed): iterates what its next step yields.
package com.sequences;

import java.util.Iterator;

public final class SequenceIterator implements Iterator<Object> {
    public Iterator<?> nextStep;

    public boolean hasNext() {
        return nextStep.hasNext();
    }

    public Object next() {
        return nextStep.next();
    }
}
