// Stand-in for kotlin-reflect's static scope of a Java class (renamed).
package com.go6

class LazyJavaStaticClassScope : com.SAi.MemberScope()
