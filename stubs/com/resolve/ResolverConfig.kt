// Stand-in for a Kotlin resolver's storage manager under a renamed package.
package com.resolve

class ResolverConfig
