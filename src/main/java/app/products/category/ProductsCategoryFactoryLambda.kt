/*
 * Supplies a view model factory lazily: the owner is resolved only when invoke runs, and the
 * owner's factory takes precedence over the fragment's.
 */
package app.products.category

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment

/**
 * Returns the owner's default view model factory when it has one,
 * otherwise the fragment's defaultViewModelProviderFactory.
 */
class ProductsCategoryFactoryLambda(
    private val fragment: ProductsCategoryFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
    @Suppress("UNUSED_PARAMETER") mode: Int
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerLazy.value here resolves the owner on first use, not at construction.
        val owner = ownerLazy.value as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
