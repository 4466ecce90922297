// androidx's PoolingContainerListener (renamed).
package com.pooling;

public interface PoolingListener {
    void onRelease();
}
