package app.flows

import androidx.compose.runtime.Composer

/**
 * Marker values of the slot table.
 */
object SlotMarkers {
    /** What rememberedValue returns when nothing was remembered yet. */
    @JvmField
    val Empty: Any = Composer.Empty

    /** What [BindableStatement.readSlot] gives when nothing was remembered yet. */
    @JvmField
    val empty: SlotMarker = SlotMarker
}
