// Stand-in for Kotlin's internal duration-unit conversion (convertDurationUnit), saturating on overflow.
package com.ZVU

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

object DurationUnitKt {
  @JvmStatic fun convertDurationUnit(value: Long, from: DurationUnit, to: DurationUnit) = to.toTimeUnit().convert(value, from.toTimeUnit())
}
