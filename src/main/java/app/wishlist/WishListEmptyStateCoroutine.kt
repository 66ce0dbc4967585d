/*
 * Chooses the wish list's empty-state panel from the login flag and the product list. A logged-out
 * user gets a login prompt, a logged-in user with an empty list gets a continue-shopping prompt,
 * and any other case hides the panel.
 */
package app.wishlist

import android.view.View
import app.ui.binding.FragmentWishListBinding
import com.elmerio.features.store.wishList.WishListFragment
import com.elmerio.models.BaseProduct
import kotlinx.coroutines.flow.first

suspend fun WishListFragment.updateEmptyState(
    current: ArrayList<BaseProduct>?
) {
    // first() suspends until the flow emits, then uses only that one value.
    val isLoggedIn = userDataStore.loginStateFlow.first()

    // The login check comes first, so a logged-out user sees the login prompt even if the list has
    // products.
    if (!isLoggedIn) {
        val binding = binding as FragmentWishListBinding?
        if (binding != null) {
            val emptyState = binding.wishlistEmptyState
            emptyState.visibility = View.VISIBLE
            emptyState.buttonText = languageWords.blocks.header["login"]
            emptyState.textMessage = languageWords.mobileApp.strings["wishlist_empty_state_message_auth_user"]
            emptyState.textTitle = languageWords.common.errors["no_wishlist"]
            emptyState.buttonAction = EmptyStateButtonAction(this, 0)
        }
        return
    }

    // A null list is not treated as empty: it falls through and hides the panel, just as a list
    // with items does.
    if (current != null && current.isEmpty()) {
        val binding = binding as FragmentWishListBinding?
        if (binding != null) {
            val emptyState = binding.wishlistEmptyState
            emptyState.visibility = View.VISIBLE
            emptyState.buttonText = languageWords.pages.offer["continue_shopping"]
            emptyState.textMessage = languageWords.pages.profile["wishlist_placeholder"]
            emptyState.textTitle = languageWords.common.errors["no_wishlist"]
            emptyState.buttonAction = EmptyStateButtonAction(this, 1)
        }
        return
    }

    val binding = binding as FragmentWishListBinding?
    if (binding != null) {
        binding.wishlistEmptyState.visibility = View.GONE
    }
}
