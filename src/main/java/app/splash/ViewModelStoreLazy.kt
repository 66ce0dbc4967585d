package app.splash

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * Gives the view model store of the lazily resolved owner for the even kinds up to 28,
 * and its default creation extras (or empty extras) for every other kind.
 */
internal class ViewModelStoreLazy(private val lazy: Lazy<ViewModelStoreOwner>, private val kind: Int) : () -> Any {
    /**
     * The owner is resolved on the first call that reads lazy.value, not when this object is
     * built.
     */
    override fun invoke() =
        when (kind) {
            // Only these even kinds return the store; odd, negative or larger kinds get extras.
            0, 2, 4, 6, 8, 10, 12,
            14, 16, 18, 20, 22,
            24, 26, 28,
            -> lazy.value.viewModelStore

            else ->
                (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
        }
}
