// Stand-in for androidx.lifecycle LifecycleRegistry under a renamed name: hands each dispatched event to the observers.
package com.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class LifecycleTracker implements LifecycleSource {
    private final List<Consumer<LifecycleEvent>> observers = new ArrayList<>();

    public LifecycleTracker(LifecycleHost host) {
    }

    @Override
    public void addObserver(Consumer<LifecycleEvent> observer) {
        observers.add(observer);
    }

    public void dispatch(LifecycleEvent event) {
        for (Consumer<LifecycleEvent> observer : observers) observer.accept(event);
    }
}
