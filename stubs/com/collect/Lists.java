// Kotlin's List.lastIndex (renamed).
package com.collect;

import java.util.List;

public final class Lists {
    public static int lastIndex(List<?> list) {
        return list.size() - 1;
    }
}
