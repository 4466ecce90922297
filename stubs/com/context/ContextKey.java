// Kotlin's CoroutineContext.Key (renamed): identifies one kind of context element.
package com.context;

public class ContextKey {
}
