/*
 * Returns, on demand, either the view model store or the default creation extras of a lazily
 * resolved owner, chosen by caseIndex.
 */
package app.viewmodel

import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelStoreLambda(val lazyViewModel: Lazy<ViewModelStoreOwner>, val caseIndex: Int)
    : Lambda<Any?>(0), Function0<Any?> {

    // Even indices supply the view model store, all others the default creation extras.
    override fun invoke(): Any? = when (caseIndex) {
        // Only even values from 0 through 28 are listed, so 30 or a negative index takes the
        // extras branch.
        0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> {
            lazyViewModel.value.viewModelStore
        }
        else -> {
            val handle = lazyViewModel.value
            (handle as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
