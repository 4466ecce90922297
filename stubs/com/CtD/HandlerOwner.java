// Obfuscated library class that owns a Handler for its posted callbacks.
package com.CtD;

import android.os.Handler;

public class HandlerOwner {
    public final Handler handler;

    public HandlerOwner(Handler handler) {
        this.handler = handler;
    }
}
