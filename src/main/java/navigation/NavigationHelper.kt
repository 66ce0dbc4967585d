package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** Finds the navigation of a fragment's host, as the sheets call it to go back. */
object NavigationHelper {
    fun findController(fragment: Fragment): BackNavigator = BackNavigator(NavHostFragment.findNavController(fragment))

    /** [findController] under the name the login hosts' result listener calls it by. */
    fun findFor(fragment: Fragment): BackNavigator = findController(fragment)

    /** The navigation controller of the host [fragment] sits in. */
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}

/** A fragment's navigation controller with the back step the sheets take. */
class BackNavigator(val navController: NavController) {
    /** Goes one step up the host's graph. */
    fun navigateBack(): Boolean = navController.navigateUp()
}
