package app.action

import app.callbacks.Action
import kotlinx.parcelize.Parcelize

/** The store screen's startup found the kept cart empty ([isEmpty]). */
@Parcelize
data class EmptyCartEvent(val isEmpty: Boolean) : Action()

/** The store screen's startup found items in the kept cart. */
@Parcelize
object CartHasItemsEvent : Action()

/** The store screen's state is to be refreshed after the startup steps. */
@Parcelize
object UpdateStateEvent : Action()
