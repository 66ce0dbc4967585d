/*
 * Supplies activity-scoped view model parts for the fragment: kind 0 gives the ViewModelStore, 1
 * the default creation extras, and any other kind the default factory. Each call throws
 * IllegalStateException if the fragment is not attached.
 */
package app.productdetails.callbacks

import com.elmerio.features.store.productDetails.ProductDetailsFragment

class RequireActivityProvider(
    private val fragment: ProductDetailsFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
