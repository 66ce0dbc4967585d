package app.dispatch6

import app.misc.roundFloatPair as roundPacked

object DispatchHelper {
    /**
     * Rounds a packed pair of floats to a packed pair of ints.
     */
    @JvmStatic
    fun roundFloatPair(data: Long): Long = data.roundPacked()
}
