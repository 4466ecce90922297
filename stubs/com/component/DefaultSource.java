// Stand-in for the transport runtime's executor module (renamed): provides the default executor.
package com.component;

import com.provide.ValueProvider;

import java.util.concurrent.Executors;

public enum DefaultSource implements ValueProvider {
    INSTANCE;

    @Override
    public Object get() {
        return Executors.newSingleThreadExecutor();
    }
}
