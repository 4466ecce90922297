// Stand-in for the Kotlin stdlib's OutputStream text writer.
package com.streams;

public final class StreamText {
    public static void writeText(java.io.OutputStream out, String text, java.nio.charset.Charset charset) throws java.io.IOException {
        out.write(text.getBytes(charset));
    }
}
