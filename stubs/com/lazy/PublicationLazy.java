// Kotlin's SafePublicationLazyImpl (renamed): racing threads may compute, the first value stored wins.
package com.lazy;

import kotlin.jvm.functions.Function0;

public class PublicationLazy extends UnsafeLazy {
    public PublicationLazy(Function0<?> initializer) {
        super(initializer);
    }

    @Override
    public Object getValue() {
        Function0<?> f = initializer;
        Object v = f == null ? null : f.invoke();
        synchronized (this) {
            if (initializer != null) {
                value = v;
                initializer = null;
            }
            return value;
        }
    }
}
