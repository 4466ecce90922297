// Obfuscated library task posted to a Handler.
package com.C7W;

public abstract class PostedTask implements Runnable {
}
