package app.wishlist

import app.action.NavigateToHomePageFragment
import com.elmerio.features.store.wishList.WishListFragment
import hostactions.OpenLogin

/** The wish list's empty-state button: kind 0 opens the login, any other kind the home page. */
class EmptyStateButtonAction(private val fragment: WishListFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.dispatchAction(OpenLogin)
            else -> fragment.dispatchAction(NavigateToHomePageFragment(true))
        }
    }
}
