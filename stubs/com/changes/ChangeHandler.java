// Stand-in for a renamed library change listener.
package com.changes;

public interface ChangeHandler {
    void onAdded(ChangeItem item);

    void onRemoved(ChangeItem item);

    void onUpdated(ChangeItem item);

    void onReset();

    void onCleared();
}
