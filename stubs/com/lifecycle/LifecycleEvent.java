// Stand-in for androidx.lifecycle Lifecycle.Event under a renamed name.
package com.lifecycle;

public enum LifecycleEvent {
    ON_CREATE, ON_RESUME, ON_DESTROY
}
