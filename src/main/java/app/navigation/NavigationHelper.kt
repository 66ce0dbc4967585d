package app.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** Finds navigation controllers. */
object NavigationHelper {
    /** The navigation controller [fragment] belongs to. */
    fun controllerOf(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /** [controllerOf] under the name the prize screen calls it by. */
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
