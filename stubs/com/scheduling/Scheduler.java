// Stand-in for the transport runtime's work scheduler (renamed).
package com.scheduling;

import com.config.Defaults;
import com.inject.InstanceSource;
import com.provide.ValueProvider;

public class Scheduler {
    public Scheduler(InstanceSource context, ValueProvider store, Defaults defaults) {
    }
}
