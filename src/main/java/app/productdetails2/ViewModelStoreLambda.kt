package app.productdetails2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Returns the owner's view model store for even selectors up to 12, otherwise its default creation extras. */
class ViewModelStoreLambda<out T>(
    private val lazy: kotlin.Lazy<ViewModelStoreOwner>,
    private val selector: Int,
) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (selector) {
        // Only these even values return the store. Odd values, negatives and values above 12 fall
        // through.
        0, 2, 4, 6, 8, 10, 12 -> lazy.value.viewModelStore as T
        else -> (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras as? T
            ?: CreationExtras.Empty as T
    }
}
