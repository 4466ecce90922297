// Kotlin Function1 under an obfuscated name: the app's one-argument callback (com.function.ViewAction).
package com.dS9;

public interface AQA extends com.function.ViewAction {
}
