// Stand-in: a fragment strict-mode violation (androidx.fragment Violation, renamed).
package com.strictmode;

public class PolicyViolation extends RuntimeException {
  public PolicyViolation(String message) { super(message); }
}
