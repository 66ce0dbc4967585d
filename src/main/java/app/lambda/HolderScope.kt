package app.lambda

/** The scope a draggable moves in; its [holder] keeps the offset and velocity states. */
class HolderScope(val holder: Holder) {
    class Holder(val offsetState: Any, val velocityState: Any)
}

/** The positions of a draggable's anchors; a value with no anchor has no position (NaN). */
class AnchorPositions(private val positions: Map<Any?, Float>) {
    fun positionOf(target: Any?): Float = positions[target] ?: Float.NaN
}
