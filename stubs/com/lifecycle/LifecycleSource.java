// Stand-in for androidx.lifecycle Lifecycle under a renamed name: observers get each event.
package com.lifecycle;

import java.util.function.Consumer;

public interface LifecycleSource {
    void addObserver(Consumer<LifecycleEvent> observer);
}
