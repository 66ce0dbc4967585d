/*
 * Picks the view model factory for the categories screen: the owner read from ownerLazy supplies
 * its default factory when it has one, and otherwise the fragment's own default factory is used.
 */
package app.categories.laverne

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.elmerio.features.store.categories.subControllers.LaverneCategoriesFragment
import kotlin.Lazy

internal class ViewModelFactoryLambda(
    private val variant: Int,
    private val fragment: LaverneCategoriesFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) {

    operator fun invoke(): ViewModelProvider.Factory {
        // Reading value initializes the lazy owner, and as? gives null when that owner has no
        // default factory.
        val default = when(val vmSt = ownerLazy.value) {
            else -> vmSt as? HasDefaultViewModelProviderFactory
        }?.defaultViewModelProviderFactory
        default?.let { return it }
        return fragment.defaultViewModelProviderFactory
    }
}
