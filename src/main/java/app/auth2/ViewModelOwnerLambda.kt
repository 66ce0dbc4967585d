package app.auth2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * The result is Any, so callers must cast it to ViewModelStore or CreationExtras to match
 * factoryType. Each call reads lazyOwner.value.
 */
class ViewModelOwnerLambda(
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
    private val factoryType: Int
) : () -> Any {
    // Even variants up to 28 supply the store, every other variant the default creation extras.
    override fun invoke(): Any =
        if (factoryType % 2 == 0 && factoryType in 0..28) {
            lazyOwner.value.viewModelStore
        } else {
                (lazyOwner.value as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
        }
}
