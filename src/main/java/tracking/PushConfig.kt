package tracking

/** ui's pointer velocity tracker (app.math's updateTrackers feeds it a pointer's changes). */
typealias PushConfig = androidx.compose.ui.input.pointer.util.VelocityTracker
