package app.callbacks3

import app.callbacks.Action
import kotlinx.parcelize.Parcelize

/**
 * The host's app bar shows the store logo in place of a title.
 */
@Parcelize
object ShowLogoAction : Action()
