// Stand-in: kotlin Function0 under another renamed name; the same thing as com.functions.Action.
package com.callback;

public interface Action extends com.functions.Action {
}
