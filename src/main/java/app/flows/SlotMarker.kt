package app.flows

/** What [BindableStatement.readSlot] gives when nothing was remembered yet ([SlotMarkers.empty]). */
object SlotMarker
