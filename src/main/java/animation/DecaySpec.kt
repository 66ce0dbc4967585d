package animation

/** A decay (fling) spec for one float: duration, end value, velocity and value after a play time. */
interface DecaySpec {
    fun frameTimeNanos(velocity: Float): Long

    fun computeDistance(startValue: Float, velocity: Float): Float

    fun computeDelta(durationNs: Long, velocity: Float): Float

    fun computeScale(startValue: Float, velocity: Float, durationNs: Long): Float
}
