package rounding

import kotlin.math.roundToLong

/** Rounding as kotlin.math does it. */
object Rounding {
    fun roundToLong(value: Double): Long = value.roundToLong()
}
