// Stand-in for the transport runtime's generated component (renamed): the graph's shared providers.
package com.component;

import com.inject.InstanceSource;
import com.provide.ValueProvider;

public class RuntimeComponent {
    public ValueProvider defaultProvider, registryProvider, storeProvider, runtimeProvider;
    public InstanceSource contextSource;
}
