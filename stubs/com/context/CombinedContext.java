// Kotlin's CombinedContext (renamed): a context of more than one element, the last added on the right.
package com.context;

import kotlin.jvm.functions.Function2;

public final class CombinedContext implements ScopeContext {
    private final ScopeContext left;
    private final ContextElement element;

    public CombinedContext(ScopeContext left, ContextElement element) {
        this.left = left;
        this.element = element;
    }

    public Object fold(Object initial, Function2<Object, Object, Object> operation) {
        return operation.invoke(left.fold(initial, operation), element);
    }

    public ScopeContext minusKey(ContextKey key) {
        if (element.getKey() == key) return left;
        ScopeContext rest = left.minusKey(key);
        return rest == left ? this : rest == EmptyScopeContext.INSTANCE ? element : new CombinedContext(rest, element);
    }
}
