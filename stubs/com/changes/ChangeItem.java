// Stand-in for a renamed library change item.
package com.changes;

public class ChangeItem {
}
