// Kotlin's UnsafeLazyImpl (renamed): computes its value once, on first read, without locking.
package com.lazy;

import kotlin.jvm.functions.Function0;

public class UnsafeLazy implements kotlin.Lazy<Object> {
    Function0<?> initializer;
    Object value;

    public UnsafeLazy(Function0<?> initializer) {
        this.initializer = initializer;
    }

    public Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }

    public boolean isInitialized() {
        return initializer == null;
    }
}
