// Kotlin Function0 under an obfuscated name.
package com.dS9;

public interface zf3 extends kotlin.jvm.functions.Function0<Object> {
}
