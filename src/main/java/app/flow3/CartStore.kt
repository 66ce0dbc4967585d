package app.flow3

import androidx.navigation.FloatingWindow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState

/**
 * The navigator of the dialogs a Compose navigation host shows over its screens: each entry
 * navigated to is pushed onto the state's back stack, and dismissing one pops it with its
 * transition. The host reads the back stack and the entries still in transition from [cart].
 */
@Navigator.Name("dialog")
class CartStore : Navigator<CartStore.Destination>() {

    /** A dialog destination; it floats over the screen below it. */
    class Destination(navigator: CartStore) : NavDestination(navigator), FloatingWindow

    /** The state this navigator was attached to: its back stack and its transitions. */
    fun cart(): NavigatorState = state

    /** Dismisses [entry]: it leaves the back stack, its transition still to complete. */
    fun setItem(entry: NavBackStackEntry, saveState: Boolean) {
        popBackStack(entry, saveState)
    }

    override fun createDestination(): Destination = Destination(this)

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) {
        entries.forEach { entry -> state.push(entry) }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.popWithTransition(popUpTo, savedState)
    }
}
