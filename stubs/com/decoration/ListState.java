// Stand-in for the list's layout state (RecyclerView.State under a renamed name).
package com.decoration;

public class ListState {
}
