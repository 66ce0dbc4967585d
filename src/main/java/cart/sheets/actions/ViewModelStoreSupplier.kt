/*
 * Reads from a lazily resolved ViewModelStoreOwner either its ViewModelStore or the CreationExtras
 * for building view models. Each invoke reads lazy.value, so the first call on any instance
 * sharing that Lazy resolves the owner and later calls reuse it. The extras fall back to
 * CreationExtras.Empty when the owner does not implement HasDefaultViewModelProviderFactory.
 */
package cart.sheets.actions

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Even variants give the owner's store, odd ones its default creation extras.
public class ViewModelStoreSupplier(
  public val lazy: Lazy<ViewModelStoreOwner>,
  public val variant: Int,
) : Function0<Any?> {
  /**
   * Only the branch differs between variants: every branch reads the same Lazy, so the variant
   * decides the kind of result, never which owner it comes from.
   */
  public override fun invoke(): Any? {
    when (variant) {
      // The store is read through the Lazy on each call rather than kept in a field, so every call
      // returns the store of the one owner the Lazy resolved.
      0 -> return lazy.value.viewModelStore
      1 -> {
        // Keeping the owner in a local makes the type test and the property read below use one
        // resolved object.
        val value: ViewModelStoreOwner = lazy.value
        val factoryOwner: HasDefaultViewModelProviderFactory? =
            if (value is HasDefaultViewModelProviderFactory) value else null
        // An owner such as a ComponentActivity implements the factory interface and returns its
        // own extras; an owner that only implements ViewModelStoreOwner gets CreationExtras.Empty,
        // which holds no keys.
        return if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else CreationExtras.Empty
      }
      // The same pattern repeats up to 28, so variant 2 returns the very store that variant 0
      // returns for the same owner.
      2 -> return lazy.value.viewModelStore
      3 -> {
        val value: ViewModelStoreOwner = lazy.value
        val factoryOwner: HasDefaultViewModelProviderFactory? =
            if (value is HasDefaultViewModelProviderFactory) value else null
        return if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else CreationExtras.Empty
      }
      4 -> return lazy.value.viewModelStore
      5 -> {
        val value: ViewModelStoreOwner = lazy.value
        val factoryOwner: HasDefaultViewModelProviderFactory? =
            if (value is HasDefaultViewModelProviderFactory) value else null
        return if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else CreationExtras.Empty
      }
      6 -> return lazy.value.viewModelStore
      7 -> {
        val value: ViewModelStoreOwner = lazy.value
        val factoryOwner: HasDefaultViewModelProviderFactory? =
            if (value is HasDefaultViewModelProviderFactory) value else null
        return if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else CreationExtras.Empty
      }
      8 -> return lazy.value.viewModelStore
      9 -> {
        val value: ViewModelStoreOwner = lazy.value
        val factoryOwner: HasDefaultViewModelProviderFactory? =
            if (value is HasDefaultViewModelProviderFactory) value else null
        return if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else CreationExtras.Empty
      }
      10 -> return lazy.value.viewModelStore
      // Each odd branch and else carry their own copy of this logic, so a change to how extras are
      // chosen must be made in every one of them.
      11 -> {
        val value: ViewModelStoreOwner = lazy.value
        val factoryOwner: HasDefaultViewModelProviderFactory? =
            if (value is HasDefaultViewModelProviderFactory) value else null
        return if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else CreationExtras.Empty
      }
      12 -> return lazy.value.viewModelStore
      13 -> {
        val value: ViewModelStoreOwner = lazy.value
        val factoryOwner: HasDefaultViewModelProviderFactory? =
            if (value is HasDefaultViewModelProviderFactory) value else null
        return if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else CreationExtras.Empty
      }
      14 -> return lazy.value.viewModelStore
      15 -> {
        val value: ViewModelStoreOwner = lazy.value
        val factoryOwner: HasDefaultViewModelProviderFactory? =
            if (value is HasDefaultViewModelProviderFactory) value else null
        return if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else CreationExtras.Empty
      }
      16 -> return lazy.value.viewModelStore
      17 -> {
        val value: ViewModelStoreOwner = lazy.value
        val factoryOwner: HasDefaultViewModelProviderFactory? =
            if (value is HasDefaultViewModelProviderFactory) value else null
        return if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else CreationExtras.Empty
      }
      18 -> return lazy.value.viewModelStore
      19 -> {
        val value: ViewModelStoreOwner = lazy.value
        val factoryOwner: HasDefaultViewModelProviderFactory? =
            if (value is HasDefaultViewModelProviderFactory) value else null
        return if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else CreationExtras.Empty
      }
      20 -> return lazy.value.viewModelStore
      21 -> {
        val value: ViewModelStoreOwner = lazy.value
        val factoryOwner: HasDefaultViewModelProviderFactory? =
            if (value is HasDefaultViewModelProviderFactory) value else null
        return if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else CreationExtras.Empty
      }
      22 -> return lazy.value.viewModelStore
      23 -> {
        val value: ViewModelStoreOwner = lazy.value
        val factoryOwner: HasDefaultViewModelProviderFactory? =
            if (value is HasDefaultViewModelProviderFactory) value else null
        return if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else CreationExtras.Empty
      }
      24 -> return lazy.value.viewModelStore
      25 -> {
        val value: ViewModelStoreOwner = lazy.value
        val factoryOwner: HasDefaultViewModelProviderFactory? =
            if (value is HasDefaultViewModelProviderFactory) value else null
        return if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else CreationExtras.Empty
      }
      26 -> return lazy.value.viewModelStore
      27 -> {
        val value: ViewModelStoreOwner = lazy.value
        val factoryOwner: HasDefaultViewModelProviderFactory? =
            if (value is HasDefaultViewModelProviderFactory) value else null
        return if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else CreationExtras.Empty
      }
      // Variant 28 is the last store branch; 30, 32 and higher even numbers reach else and get
      // extras, not a store.
      28 -> return lazy.value.viewModelStore
      else -> {
        // Catches every unlisted variant, negatives included, so an unexpected variant returns
        // extras instead of failing.
        val value: ViewModelStoreOwner = lazy.value
        val factoryOwner: HasDefaultViewModelProviderFactory? =
            if (value is HasDefaultViewModelProviderFactory) value else null
        return if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else CreationExtras.Empty
      }
    }
  }
}
