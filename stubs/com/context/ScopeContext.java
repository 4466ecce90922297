// Kotlin's CoroutineContext (renamed): an indexed set of keyed elements.
package com.context;

import kotlin.jvm.functions.Function2;

public interface ScopeContext {
    Object fold(Object initial, Function2<Object, Object, Object> operation);

    ScopeContext minusKey(ContextKey key);
}
