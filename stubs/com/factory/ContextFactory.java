// Stand-in for the transport runtime's creation-context factory (renamed): the application context, for the store (0) and the registry (1).
package com.factory;

import android.content.Context;

import com.inject.InstanceSource;
import com.provide.ValueProvider;

public final class ContextFactory implements ValueProvider {
    private final InstanceSource source;

    public ContextFactory(InstanceSource source, int kind) {
        this.source = source;
    }

    @Override
    public Object get() {
        return ((Context) source.get()).getApplicationContext();
    }
}
