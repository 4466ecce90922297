// Kotlin compiler's SmartList (renamed): a list for few elements.
package com.lists;

public class CompactList extends java.util.ArrayList<Object> {
}
