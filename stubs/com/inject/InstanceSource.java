// Stand-in for a renamed injection InstanceFactory: provides the one instance it was given.
package com.inject;

import com.provide.ValueProvider;

public final class InstanceSource implements ValueProvider {
    private final Object instance;

    public InstanceSource(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
