// Obfuscated library class that owns a Handler for its posted callbacks.
package com.CtD;

import android.os.Handler;

public class sET {
    public final Handler yHo;

    public sET(Handler yHo) {
        this.yHo = yHo;
    }
}
