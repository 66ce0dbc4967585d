package app.externallinks

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the view model store of the lazily resolved owner.
 */
internal fun Lazy<ViewModelStoreOwner>.ownerViewModelStore(): ViewModelStore =
    value.viewModelStore

/**
 * Returns the owner's default creation extras, or empty extras when it provides none.
 */
internal fun Lazy<ViewModelStoreOwner>.ownerCreationExtras(): CreationExtras =
    (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
