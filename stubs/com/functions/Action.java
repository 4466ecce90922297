// Stand-in: kotlin Function0 under a renamed name (an action that returns a value).
package com.functions;

public interface Action extends kotlin.jvm.functions.Function0<Object> {
}
