/*
 * Keeps the bottom navigation and a navigation controller in step with a fragment's child back
 * stack. While the shared userNavigated flag is false, it reselects the stored tab once no entry
 * named targetTag remains. Afterwards, if the controller held in navHostHolder has an empty back
 * stack, it sends it to the graph's start destination. The Ref holders are shared with their
 * creator, so each change reads their current values.
 */
package app.ralbeza

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import kotlin.jvm.internal.Ref

class BackStackListener(
    private val userNavigated: Ref.BooleanRef,
    private val hostFragment: RalbeZaFragment,
    private val targetTag: String?,
    private val bottomNavigation: BottomNavigationView,
    private val selectedItemRef: Ref.IntRef,
    private val navHostHolder: MutableLiveData<NavController>,
) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        // Reselect the stored tab once the target entry is no longer on the back stack.
        if (!userNavigated.element) {
            hostFragment.childFragmentManager.apply {
                // targetTag must be non-null whenever userNavigated is false, because !! throws
                // otherwise; when a matching entry is found, the selection is left untouched.
                this@BackStackListener.targetTag!!.let { testName ->
                    (0 until backStackEntryCount)
                        .map { i -> getBackStackEntryAt(i) }
                        .firstOrNull { entry -> entry.name == testName } ?: bottomNavigation.setSelectedItemId(
                        selectedItemRef.element
                    )
                }
            }
        }
        // Restart the graph when the controller has no current back stack entry.
        val controller = navHostHolder.value ?: return
        // An empty controller back stack restarts the graph at its start destination with no
        // arguments.
        if (controller.currentBackStackEntry == null) {
            controller.navigate(
                controller.graph.startDestinationId,
                null,
            )
        }
    }
}
