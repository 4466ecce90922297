// Stand-in for androidx.lifecycle LifecycleOwner under a renamed name.
package com.lifecycle;

public interface LifecycleHost {
    LifecycleSource getLifecycle();
}
