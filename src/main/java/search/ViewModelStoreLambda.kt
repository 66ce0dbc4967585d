/*
 * Resolves a lazily held ViewModelStoreOwner and returns either its ViewModelStore or its default
 * CreationExtras, chosen by variant, with empty extras when the owner has no default factory.
 */
package search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelStoreLambda(
    private val lazy: Lazy<*>,
    private val variant: Int,
) : () -> Any {
    override fun invoke(): Any {
        val owner = lazy.value as ViewModelStoreOwner
        // Even variants up to 28 yield the store, all others the creation extras.
        return if (variant in 0..28 && variant % 2 == 0) {
            owner.viewModelStore
        } else {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
