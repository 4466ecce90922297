// Stand-in for kotlin-reflect's JVM member signature base (renamed).
package com.Saf

abstract class JvmMemberSignature
