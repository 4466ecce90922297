// Kotlin's SynchronizedLazyImpl (renamed), with the compiled default-argument constructor: one computation under a lock.
package com.lazy;

import kotlin.jvm.functions.Function0;

public class SynchronizedLazy extends UnsafeLazy {
    private final Object lock;

    public SynchronizedLazy(Function0<?> initializer, Object lock, int mask, Object marker) {
        super(initializer);
        this.lock = lock == null ? this : lock;
    }

    @Override
    public Object getValue() {
        synchronized (lock) {
            return super.getValue();
        }
    }
}
