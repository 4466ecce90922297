// Stand-in for the transport runtime's backend registry factory (renamed): a new, empty registry.
package com.registry;

import com.factory.ContextFactory;
import com.inject.InstanceSource;
import com.provide.ValueProvider;

import java.util.concurrent.ConcurrentHashMap;

public final class RegistryFactory implements ValueProvider {
    public RegistryFactory(InstanceSource context, ContextFactory creationContext, int kind) {
    }

    @Override
    public Object get() {
        return new ConcurrentHashMap<String, Object>();
    }
}
