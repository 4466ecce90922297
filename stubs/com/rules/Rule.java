// A code-model check rule (renamed internals).
package com.rules;

import com.subjects.Subject;

public interface Rule {
    boolean isSatisfiedBy(Subject subject);

    String describe();
}
