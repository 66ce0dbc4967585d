/*
 * Runs one of three fragment setup jobs chosen by branchId. It either mirrors the view model's
 * loading state on the swipe-refresh indicator, requests loyalty points when allowed, or loads the
 * login state into the adapter.
 */
package app.settings.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.util4.canShowLoyaltyPoints
import com.elmerio.features.store.settings.SettingsFragment
import kotlinx.coroutines.flow.first

suspend fun settingsFragmentCoroutine(fragment: SettingsFragment, branchId: Int) {
    when (branchId) {
        1 -> {
            // Collection is active only while the view lifecycle is at least STARTED.
            fragment.viewModel.isLoading.flowWithLifecycle(
                fragment.viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            ).collect() { loading ->
                fragment.binding?.apply {
                    // When binding is null, this update is skipped.
                    swipe.isRefreshing = loading
                }
            }
        }

        // Branches 0 and 2 share this path, and every value other than 0, 1 and 2 goes to else.
        2, 0 -> {
            val merchantLP =
                fragment.settingsManager.isLoyaltyEnabled()
            if (canShowLoyaltyPoints(
                    fragment.userDataStore,
                    merchantLP,
                    false
                )
            ) fragment.viewModel.getLoyaltyPoints()
        }

        else -> {
            fragment.settingAdapter.run {
                isLoggedIn =
                    fragment.userDataStore.loginStateFlow.first()
                if (isLoggedIn) {
                    fragment.viewModel.getUserData()
                }
                // The whole list is redrawn after isLoggedIn is set.
                notifyDataSetChanged()
            }
        }
    }

}
