// Stand-in for kotlin-reflect's KClasses.memberProperties under a renamed name.
package com.request

import kotlin.reflect.KClass
import kotlin.reflect.full.memberProperties

object ClassProperties {
    fun <T : Any> of(type: KClass<T>) = type.memberProperties
}
