@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.math

import androidx.compose.ui.input.pointer.HistoricalChange
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.VelocityTracker1D

// ui's velocity tracker members as updateTrackers reads them (the 1D trackers' sample ring is private in ui).

/** One axis of a velocity tracker. */
typealias ArrangeTabBindingBase = VelocityTracker1D

private fun Any.field(name: String): java.lang.reflect.Field =
    javaClass.getDeclaredField(name).apply { isAccessible = true }

val VelocityTracker.xTracker: VelocityTracker1D get() = field("xVelocityTracker").get(this) as VelocityTracker1D

val VelocityTracker.yTracker: VelocityTracker1D get() = field("yVelocityTracker").get(this) as VelocityTracker1D

/** When the pointer last moved. */
var VelocityTracker.lastMoveTime: Long
    get() = lastMoveEventTimeStamp
    set(value) {
        lastMoveEventTimeStamp = value
    }

@Suppress("UNCHECKED_CAST")
val VelocityTracker1D.samples: Array<Any?> get() = field("samples").get(this) as Array<Any?>

var VelocityTracker1D.index: Int
    get() = field("index").getInt(this)
    set(value) = field("index").setInt(this, value)

val PointerInputChange.timeMillis: Long get() = uptimeMillis

val HistoricalChange.timeMillis: Long get() = uptimeMillis

/** kotlin's Array.fill (f_2.p in the compiled form). */
object ArrayFill {
    fun p(array: Array<Any?>, value: Any?) = array.fill(value)
}
