// Obfuscated library class holding one listener, set (or cleared with null) by setListener.
package com.Itp;

public class ListenerHolder {
    public Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
