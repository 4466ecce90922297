// Kotlin's NoWhenBranchMatchedException under a renamed name.
package com.lazy;

public class NoBranchMatchedError extends kotlin.NoWhenBranchMatchedException {
}
