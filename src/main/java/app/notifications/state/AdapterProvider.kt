package app.notifications.state

import app.action.NavigateToHomePageFragment
import com.elmerio.features.store.notifications.NotificationsFragment
import hostactions.OpenLogin

/**
 * The notifications' empty-state button: kind 1 (logged out) opens the login screen, any other
 * kind (no notifications) goes back to the home page to continue shopping.
 */
class AdapterProvider(val fragment: NotificationsFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) fragment.dispatchAction(OpenLogin) else fragment.dispatchAction(NavigateToHomePageFragment(true))
    }
}
