// Stand-in: kotlin.reflect.KProperty under a renamed name (a delegated property's handle).
package com.props;

public interface ArgList extends kotlin.reflect.KProperty<Object> {
}
