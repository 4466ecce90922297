// Kotlin's Closeable.closeFinally (renamed): closes, keeping a close failure as suppressed by the cause.
package com.closeable;

import java.io.Closeable;

public final class CloseUtils {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
