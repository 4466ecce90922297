// Stand-in for Material's TabLayout and its tab: the types only.
package com.google.android.material.tabs

class TabLayout {
    class Tab
}
