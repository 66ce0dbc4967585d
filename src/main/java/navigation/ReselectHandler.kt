/*
 * Finds the reselected item's host fragment by its tag and resets only that host's stack; no
 * fragment is created or swapped.
 */
package navigation

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationBarView

/** Reselecting a tab pops that tab's nav stack back to its graph's start destination. */
class ReselectHandler(
    @JvmField val tagsByItemId: SparseArray<String>,
    @JvmField val fragmentManager: FragmentManager,
) : NavigationBarView.OnItemReselectedListener {
    override fun onNavigationItemReselected(item: MenuItem) {
        // The cast throws when no fragment has this tag or the one found is not a NavHostFragment.
        val fragment = fragmentManager.findFragmentByTag(tagsByItemId.get(item.itemId)) as NavHostFragment
        val navController = fragment.navController
        // The false argument keeps the start destination itself on the stack.
        navController.popBackStack(navController.graph.startDestinationId, false)
    }
}
