// Stand-in for kotlin-reflect's Annotations (renamed).
package com.p4v

open class Annotations
