package app.ralbeza

import app.callbacks.Action
import app.callbacks3.BaseEvent
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment

/** An event handed to the store screen from outside: actions go to [handleAction], as the screen's onAction sends them. */
fun handleAction(fragment: RalbeZaFragment, event: BaseEvent) {
    if (event is Action) fragment.handleAction(event)
}
