// Stand-in for kotlin-reflect's member-signature key (renamed).
package com.OkQ

data class MemberSignature(val signature: String)
