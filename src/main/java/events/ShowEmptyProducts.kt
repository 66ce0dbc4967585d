package events

import app.callbacks.Action
import kotlinx.parcelize.Parcelize

/**
 * The category has no products: the category screen shows its empty state.
 */
@Parcelize
object ShowEmptyProducts : Action()
