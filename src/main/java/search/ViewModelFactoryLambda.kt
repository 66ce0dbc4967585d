/*
 * Supplies a ViewModel factory from a lazily resolved owner, preferring the owner's own default
 * factory and otherwise using the SearchFragment's.
 */
package search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.elmerio.features.store.search.SearchFragment

class ViewModelFactoryLambda(
    private val fragment: SearchFragment,
    private val lazy: Lazy<*>,
    private val variant: Int,
) : () -> Any {
    override fun invoke(): Any {
        // Throws ClassCastException if the lazy value is not a ViewModelStoreOwner.
        val owner = lazy.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
