package app.wishlist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.callbacks.ValueCollector as FragmentStateCollector
import com.elmerio.features.store.wishList.WishListFragment

// Collects the currency state for as long as the calling scope is active.
suspend fun WishListFragment.bindCurrencyStateFlow() {
    currencyRepository.currencyState.collect(FragmentStateCollector(this, 19))
}

/**
 * Collection starts on every resume and is cancelled whenever the lifecycle drops below RESUMED.
 */
suspend fun WishListFragment.bindCurrencyWhileResumed() {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        bindCurrencyStateFlow()
    }
}
