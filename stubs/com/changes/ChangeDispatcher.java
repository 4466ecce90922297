// Stand-in for a renamed library change dispatcher: hands one change to a handler.
package com.changes;

public interface ChangeDispatcher {
    void dispatch(ChangeHandler handler, ChangeItem state, boolean includeParent);
}
