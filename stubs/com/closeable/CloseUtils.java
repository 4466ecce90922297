// Kotlin's Closeable.closeFinally (renamed): closes, keeping a close failure as suppressed by the cause.
package com.closeable;

import java.io.Closeable;
import java.io.IOException;

public final class CloseUtils {
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) return;
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
            cause.addSuppressed(t);
        }
    }
}
