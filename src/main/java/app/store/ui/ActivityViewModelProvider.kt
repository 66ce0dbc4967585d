package app.store.ui

import com.elmerio.features.store.productDetails.subControllers.sizeGuide.SizeGuideSheetFragment

// Supplies the hosting activity's store, creation extras or factory, chosen by variant.
class HomeViewModelProvider(
    private val fragment: SizeGuideSheetFragment,
    private val variant: Int,
) : () -> Any {
    /**
     * Every call asks the activity again, and requireActivity throws if the fragment is detached.
     * Any variant other than 0 or 1 gets the factory.
     */
    override fun invoke(): Any = when (variant) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
