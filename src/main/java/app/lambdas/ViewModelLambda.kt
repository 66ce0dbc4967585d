/*
 * Resolves the lazy owner on each call and returns either its view model store or its default
 * creation extras, depending on mode.
 */
package app.lambdas

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ViewModelLambda(lazyOwner: Lazy<ViewModelStoreOwner>, mode: Int) : () -> Any {
    val mode: Int = mode
    val lazyOwner: Lazy<ViewModelStoreOwner> = lazyOwner

    override fun invoke(): Any {
        // Even modes from 0 to 28 give the store; all other modes give the creation extras
        if (mode >= 0 && mode % 2 == 0 && mode <= 28) {
            return lazyOwner.value.viewModelStore
        } else {
            val owner = lazyOwner.value
            val extras = owner as? HasDefaultViewModelProviderFactory
            // An owner without a default factory yields CreationExtras.Empty.
            return extras?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
