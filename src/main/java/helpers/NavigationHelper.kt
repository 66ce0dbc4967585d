package helpers

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** Context helpers for screens and providers. */
object NavigationHelper {
    /** The application's context, which outlives any screen's. */
    fun getApplicationContext(context: Context): Context = context.applicationContext

    /** The navigation controller of the host [fragment] sits in. */
    fun navController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}

/** Leaves the current screen: its back stack entry is popped. */
fun NavController.navigateBack() = popBackStack()
