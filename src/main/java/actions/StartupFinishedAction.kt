package actions

import app.callbacks.Action
import kotlinx.parcelize.Parcelize

/** The store screen's startup steps are done (sent to the activity once the delayed setup has run). */
@Parcelize
object StartupFinishedAction : Action()
