/*
 * A single callback type whose case, fixed at construction, selects one of five menu-screen
 * reactions. These are two navigations, launching a FragmentTask, caching a tab's products, or
 * reacting to the store login state. Each branch casts obj to the type it expects and throws
 * ClassCastException on anything else.
 */
package app.menu2

import android.view.View
import app.ui.binding.MenuBinding
import com.elmerio.bases.BaseFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.menuTheme.menu.MenuFragment
import com.elmerio.models.BaseProduct
import com.elmerio.models.SharedMenuViewModel
import coroutines.CoroutineLauncher
import lifecycle.LifecycleScopes
import tasks.FragmentTask
import app.util4.animateToState

class MenuFragmentCallback(val fragment: MenuFragment, val case: Int) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        // Any case value other than 0 to 3 reaches the else branch, which expects a Boolean.
        when (case) {
            0 -> {
                // the clicked view itself is not used
                obj as View
                fragment.navigate(2131427530, null, 2131428883)
            }
            1 -> {
                obj as View
                fragment.navigate(2131427542, null, null)
            }
            2 -> {
                obj as View
                CoroutineLauncher.launch(
                    LifecycleScopes.scopeOf(fragment),
                    null,
                    null,
                    FragmentTask(fragment, null, 1),
                    3
                )
            }
            3 -> {
                val event = obj as SharedMenuViewModel
                // Stores the event's products under its tab position.
                fragment.tabFragmentCache.put(event.position, event.products)
            }
            else -> {
                val isStoreLoggedIn = obj as Boolean
                if (isStoreLoggedIn) {
                    val viewModel = fragment.viewModel
                    // When logged in, the cart is fetched and ViewModelDelegate(viewModel, 0)
                    // handles success. No failure handler is passed here.
                    viewModel.launchRequest(
                        viewModel.cartRepository.fetchCart(),
                        onSuccess = ViewModelDelegate(viewModel, 0),
                    )
                } else {
                    val sharedViewModel = fragment.sharedViewModel
                    val list = ArrayList<BaseProduct>()
                    sharedViewModel.productsLiveData.setValue(list)
                    // Resetting the flag means trackCartAnalytics will animate the bar in again
                    // once a non-empty cart arrives.
                    fragment.settingsLoaded = false
                    (fragment.binding as MenuBinding?)?.motionLayout?.let { motionLayout ->
                        motionLayout.animateToState(2131428347)
                    }
                }
            }
        }
    }
}
