package productevents

import app.callbacks.Action
import kotlinx.parcelize.Parcelize

/** Sent to the host's child screens: the product details they show are to be refreshed. */
@Parcelize
object ProductDetailsCallbacks : Action()
