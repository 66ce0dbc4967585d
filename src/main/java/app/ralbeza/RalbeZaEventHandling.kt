package app.ralbeza

import app.callbacks.Action
import app.callbacks3.BaseEvent
import app.continuations.CheckoutEvent
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment

/**
 * An event handed to the store screen from outside: actions go to [handleAction], as the screen's onAction sends them.
 * A tab screen's step that needs a login (CheckoutEvent, the orders screen's guest login button) is the activity's:
 * it goes on to the activity (dispatchAction), where the screen's own view-model events go after its onAction.
 */
fun handleAction(fragment: RalbeZaFragment, event: BaseEvent) {
    if (event is Action) fragment.handleAction(event)
    if (event is CheckoutEvent) fragment.dispatchAction(event)
}
