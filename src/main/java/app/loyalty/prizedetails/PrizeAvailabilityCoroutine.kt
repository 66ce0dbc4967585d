/*
 * Runs as a suspend lambda over a coroutine scope. It reads the fragment's prize item and
 * settings, waits for the first value of the user data store's logged-in flow, and dispatches
 * navigation or sheet actions back through the fragment.
 */
package app.loyalty.prizedetails

import kotlinx.coroutines.CoroutineScope as C_2
import app.action.NavigateToHomePageFragment as NavigateToHomePageFragmentAction
import app.action.OpenNotifyMeSheet
import app.continuations.CheckoutEvent
import app.flow.FlowUtils
import app.navigation.NavigationHelper
import hostactions.OpenLogin
import com.elmerio.features.store.loyaltyProgram.subControllers.subControllers.LoyaltyPrizeDetailsFragment
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.SettingsModel

/**
 * Handles the exchange of a prize: free products when the store supports them, otherwise
 * the exchange sheet or the notify-me sheet for a logged-in user, else the login event.
 */
class PrizeAvailabilityCoroutine(val fragment: LoyaltyPrizeDetailsFragment) : suspend (C_2) -> Unit {
    /** The launcher form: the fragment, then the unused completion. */
    constructor(fragment: LoyaltyPrizeDetailsFragment, completion: kotlin.coroutines.Continuation<*>?) : this(fragment)

    /**
     * The free-product branch returns before the login check, so it never waits on the logged-in
     * flow.
     */
    override suspend fun invoke(receiver: C_2) {
        val pi = fragment.prizeItem
        if (pi.key == LoyaltyProgram.Key.FreeProduct) {
            val sm = fragment.settingsManager
            if (sm.getFeatures().contains(SettingsModel.Store.Feature.LOYALTY_FREE_PRODUCTS.value)) {
                // This is an inclusive pop, so the destination with this id is removed too; the
                // home-page action is then dispatched upward.
                NavigationHelper.findNavController(fragment).popBackStack(2131428890, true)
                fragment.dispatchActionUp(NavigateToHomePageFragmentAction(true), false)
            } else {
                fragment.showExchangePointsSheet(pi)
            }
            return
        }
        // Suspends until the logged-in flow emits its first value; the cast assumes that value is
        // a Boolean.
        val loggedIn = FlowUtils.first(fragment.userDataStore.loggedInFlow()) as Boolean
        if (loggedIn) {
            // Only an explicit false blocks the exchange; null or true availability both open the
            // exchange sheet.
            if (pi.isProductAvailable != null && pi.isProductAvailable != true) {
                val notify = fragment.settingsManager.availabilityNotify
                // Without an availability-notify setting, tapping an unavailable product does
                // nothing.
                if (notify != null) {
                    // A missing product id is sent as 0.
                    val productId = pi.productID ?: 0L
                    fragment.dispatchActionUp(OpenNotifyMeSheet(productId, 0L, notify), false)
                }
            } else {
                fragment.showExchangePointsSheet(pi)
            }
        } else {
            fragment.dispatchAction(OpenLogin)
        }
    }
}
