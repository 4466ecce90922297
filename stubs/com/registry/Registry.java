// A code-model name registry (renamed internals): the deprecation annotations.
package com.registry;

import java.util.Arrays;
import java.util.LinkedHashSet;

public final class Registry {
    public static final LinkedHashSet<String> NAMES = new LinkedHashSet<>(Arrays.asList("kotlin.Deprecated", "java.lang.Deprecated"));
}
