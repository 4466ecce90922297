// androidx's PoolingContainerListenerHolder (renamed): a view's pooling-container listeners.
package com.pooling;

import java.util.ArrayList;

public final class ListenerHolder {
    public final ArrayList<PoolingListener> listeners = new ArrayList<>();
}
