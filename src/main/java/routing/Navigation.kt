package routing

import androidx.navigation.AnimBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

/** Navigation's animation builder. */
typealias NavAnimOptions = AnimBuilder

/** Navigation's pop-up-to builder. */
typealias PopUpToSpec = PopUpToBuilder

/** Navigation's options builder. */
typealias NavOptionsSpec = NavOptionsBuilder

/** A navigation destination. */
typealias NavDestinationEntry = NavDestination

/** A navigation graph. */
typealias NavDestinationGraph = NavGraph

/** The navigation controller a view's tag holds. */
typealias NavControllerHolder = NavController

/** An entry of the navigation back stack. */
typealias CartItemEntry = NavBackStackEntry

/** A destination and its parents up to the root graph. */
object DestinationHierarchy {
    fun of(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
}
