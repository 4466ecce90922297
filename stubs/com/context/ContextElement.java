// Kotlin's CoroutineContext.Element (renamed): a context holding itself under its key.
package com.context;

import com.cynoza.util.ResourceUtils;

import kotlin.jvm.functions.Function2;

/**
 * Lacks Kotlin's get and plus; offers only fold and minusKey.
 */
public class ContextElement implements ScopeContext {
    private final ContextKey key;

    public ContextElement(ContextKey key) {
        this.key = key;
    }

    public ContextKey getKey() {
        return key;
    }

    public Object fold(Object initial, Function2<Object, Object, Object> operation) {
        return operation.invoke(initial, this);
    }

    public ScopeContext minusKey(ContextKey key) {
        return ResourceUtils.minusKey(this, key);
    }
}
