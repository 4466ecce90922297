// Stand-in: kotlin's string concatenation intrinsic (Intrinsics.stringPlus) under a renamed class.
package com.text;

import kotlin.jvm.internal.Intrinsics;

public final class Strings {
    public static String concat(String a, String b) {
        return Intrinsics.stringPlus(a, b);
    }
}
