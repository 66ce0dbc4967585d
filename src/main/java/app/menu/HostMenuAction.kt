package app.menu

import app.callbacks.Action
import kotlinx.parcelize.Parcelize

/**
 * The menu host reloads its products and resets its loading state.
 */
@Parcelize
object HostMenuAction : Action()
