// Stand-in for a renamed injection DoubleCheck: asks its provider once and keeps the instance.
package com.inject;

import com.provide.ValueProvider;

public final class Singletons implements ValueProvider {
    private ValueProvider provider;
    private Object instance;

    private Singletons(ValueProvider provider) {
        this.provider = provider;
    }

    public static ValueProvider wrap(ValueProvider provider) {
        return new Singletons(provider);
    }

    @Override
    public synchronized Object get() {
        if (provider != null) {
            instance = provider.get();
            provider = null;
        }
        return instance;
    }
}
