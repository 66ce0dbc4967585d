package app.dispatch6

import kotlin.math.roundToInt

object DispatchHelper {
    /**
     * Rounds both halves of a float pair to whole numbers; any other value is returned as it is.
     */
    @JvmStatic
    fun roundFloatPair(data: Any?): Any? {
        if (data is Pair<*, *> && data.first is Float && data.second is Float) {
            return Pair((data.first as Float).roundToInt(), (data.second as Float).roundToInt())
        }
        return data
    }
}
