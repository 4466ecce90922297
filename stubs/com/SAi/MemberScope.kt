// Stand-in for kotlin-reflect's MemberScope (renamed).
package com.SAi

open class MemberScope
