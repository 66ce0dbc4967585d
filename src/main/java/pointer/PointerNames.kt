@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package pointer

import androidx.collection.LongSparseArray
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.HistoricalChange
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventData
import androidx.compose.ui.input.pointer.PointerType

/** One pointer of a Compose pointer input event. */
typealias PointerEventData = PointerInputEventData

/** The state Compose keeps of a pressed pointer between events. */
typealias PreviousPointer = androidx.compose.ui.input.pointer.PointerInputChangeEventProducer.PointerInputData

/** A pointer's change between two events. */
typealias PointerChange = PointerInputChange

/** A pointer's change as Compose's change producer builds it: never consumed at first. */
fun PointerChange(
    id: PointerId,
    uptimeMillis: Long,
    position: Offset,
    pressed: Boolean,
    pressure: Float,
    previousUptimeMillis: Long,
    previousPosition: Offset,
    previousPressed: Boolean,
    type: PointerType,
    historical: List<HistoricalChange>,
    scrollDelta: Offset,
    originalEventPosition: Offset,
): PointerInputChange = PointerInputChange(
    id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition,
    previousPressed, false, type, historical, scrollDelta, originalEventPosition,
)

/** The pointer's type. */
val PointerInputEventData.pointerType: PointerType
    get() = type

/** The pointer's position as the platform event gave it. */
val PointerInputEventData.originalPosition: Offset
    get() = originalEventPosition

operator fun <E> LongSparseArray<E>.get(id: PointerId): E? = get(id.value)

fun <E> LongSparseArray<E>.put(id: PointerId, value: E) = put(id.value, value)

fun <E> LongSparseArray<E>.remove(id: PointerId) = remove(id.value)
