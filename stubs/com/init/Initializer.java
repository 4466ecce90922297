// Stand-in for the transport runtime's work initializer (renamed; not com.functions.Initializer).
package com.init;

import com.provide.ValueProvider;
import com.scheduling.Scheduler;

public class Initializer {
    public Initializer(ValueProvider executor, ValueProvider store, Scheduler scheduler, ValueProvider sync, int kind) {
    }
}
