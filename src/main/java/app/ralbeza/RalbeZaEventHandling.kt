package app.ralbeza

import androidx.navigation.fragment.NavHostFragment
import app.callbacks.Action
import app.callbacks3.BaseEvent
import app.continuations.CheckoutEvent
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import navigation.OpenBackEvent
import navigation.ResetHomeEvent

/**
 * An event handed to the store screen from outside: actions go to [handleAction], as the screen's onAction sends them.
 * A tab screen's step that needs a login (CheckoutEvent, the orders screen's guest login button) is the activity's:
 * it goes on to the activity (dispatchAction), where the screen's own view-model events go after its onAction.
 * A tab screen's step back (OpenBackEvent, the profile after its save) goes back in the selected tab, the host's
 * primary navigation fragment; ResetHomeEvent pops the home tab back to its start, as the screen's refreshHome
 * does for a link.
 */
fun handleAction(fragment: RalbeZaFragment, event: BaseEvent) {
    if (event is Action) fragment.handleAction(event)
    if (event is CheckoutEvent) fragment.dispatchAction(event)
    if (event is OpenBackEvent) (fragment.childFragmentManager.primaryNavigationFragment as? NavHostFragment)?.navController?.navigateUp()
    if (event is ResetHomeEvent) RalbeZaFragment.refreshHome(fragment, true)
}
