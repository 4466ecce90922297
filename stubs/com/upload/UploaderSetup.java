// Stand-in for the transport runtime's upload wiring (renamed): the providers the uploads share.
package com.upload;

import com.inject.InstanceSource;
import com.provide.ValueProvider;
import com.scheduling.Scheduler;

public class UploaderSetup {
    public InstanceSource contextSource;
    public ValueProvider registryProvider, storeProvider, defaultProvider, syncProvider, statusProvider;
    public Scheduler scheduler;
}
