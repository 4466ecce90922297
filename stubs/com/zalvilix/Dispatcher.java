// Stand-in for the transport runtime's uploader (renamed; not ActionDispatcher).
package com.zalvilix;

import com.provide.ValueProvider;
import com.scheduling.Scheduler;

public class Dispatcher {
    public Dispatcher(ValueProvider executor, ValueProvider registry, Scheduler scheduler, ValueProvider store, ValueProvider sync, int kind) {
    }
}
