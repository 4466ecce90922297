// Obfuscated library class holding one listener, set (or cleared with null) by bk7.
package com.Itp;

public class sET {
    public bk7 listener;

    public void bk7(bk7 listener) {
        this.listener = listener;
    }
}
