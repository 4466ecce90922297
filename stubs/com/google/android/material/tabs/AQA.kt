// Stand-in for Material's TabLayout tab (obfuscated): the type only.
package com.google.android.material.tabs

class AQA
