// A renamed merged Kotlin lambda class; kind 18 is CoroutineContext.plus's fold step.
package com.lambdas;

import com.context.CombinedContext;
import com.context.ContextElement;
import com.context.EmptyScopeContext;
import com.context.ScopeContext;

import kotlin.jvm.functions.Function2;

/**
 * Does Kotlin's plus fold step for any kind but, unlike Kotlin's, never moves an interceptor last.
 */
public final class IndexedLambda implements Function2<Object, Object, Object> {
    public IndexedLambda(int kind) {
    }

    public Object invoke(Object acc, Object item) {
        ContextElement element = (ContextElement) item;
        ScopeContext rest = ((ScopeContext) acc).minusKey(element.getKey());
        return rest == EmptyScopeContext.INSTANCE ? element : new CombinedContext(rest, element);
    }
}
