// Kotlin's EmptyCoroutineContext (renamed): the context without elements.
package com.context;

import kotlin.jvm.functions.Function2;

/**
 * Has no get or plus, unlike Kotlin's.
 */
public final class EmptyScopeContext implements ScopeContext {
    public static final EmptyScopeContext INSTANCE = new EmptyScopeContext();

    public Object fold(Object initial, Function2<Object, Object, Object> operation) {
        return initial;
    }

    public ScopeContext minusKey(ContextKey key) {
        return this;
    }
}
