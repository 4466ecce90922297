// Kotlin Function2 under an obfuscated name.
package com.dS9;

public interface bk7 extends kotlin.jvm.functions.Function2<Boolean, Boolean, Object> {
}
