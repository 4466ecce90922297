// What a code-model rule checks (renamed internals).
package com.subjects;

public interface Subject {
}
