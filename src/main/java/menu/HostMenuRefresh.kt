package menu

import app.callbacks.Action
import kotlinx.parcelize.Parcelize

/**
 * The menu host reloads its data.
 */
@Parcelize
object HostMenuRefresh : Action()
