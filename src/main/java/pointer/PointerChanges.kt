package pointer

import androidx.compose.ui.input.pointer.HistoricalChange
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToUp

/** A pointer's earlier position within one event. */
typealias HistoricalPoint = HistoricalChange

/** ui's pointer change checks (changedToDown/changedToUp) as static calls. */
object PointerChanges {
    fun changedToDown(change: PointerInputChange): Boolean = change.changedToDown()

    fun changedToUp(change: PointerInputChange): Boolean = change.changedToUp()
}
