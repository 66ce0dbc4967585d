/*
 * Holds three startup steps, each run as a suspending extension on RalbeZaFragment. The first
 * turns the stored cart count into fragment events and opens a pending deep link. The second is a
 * delayed setup that refreshes the screen, reports startup as finished, then starts the support
 * SDKs and the floating button. The third clears the stored cart. Each step reads its data from
 * the fragment's data stores and settings manager.
 */
package app.action

import actions.StartupFinishedAction
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.smartlook.sdk.smartlook.SmartlookBase
import fragments.FragmentEvents
import fragments.HostStoreListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import analytics.SupportSdkInitializer
import app.util4.FabActions

// Sends the cart state events, then opens a pending deep link.
suspend fun RalbeZaFragment.startupLoadCart() {
    // Only a count of exactly zero is empty; first() reads the current count once and keeps no
    // subscription.
    val isCartEmpty = cartDataStore.cartItemsCount().first() == 0L
    if (isCartEmpty) {
        FragmentEvents.send(this, EmptyCartEvent(true))
    } else {
        FragmentEvents.send(this, CartHasItemsEvent)
    }
    FragmentEvents.send(this, UpdateStateEvent)

    // Runs after UpdateStateEvent is sent, and only when a deep link is pending.
    deepLinking?.let { handleDeepLink(it) }
}

// Refreshes the screen, then starts the support services (Intercom,
// Zendesk, Smartlook) and builds the floating action button.
suspend fun RalbeZaFragment.startupDelayedSetup() {
    val fabCollectedList = pendingActions
    // The delays add up to 2250 ms: 250 ms before the refresh, 1000 ms before
    // StartupFinishedAction, and 1000 ms after the FAB setup.
    delay(250)
    refreshHome()
    FragmentEvents.send(this, UpdateStateEvent)
    delay(1000)
    navigate(StartupFinishedAction)

    // Cleared after StartupFinishedAction; collectFabSections below receives this same list before
    // it is bound to the button.
    fabCollectedList.clear()

    val intercomModel = settingsManager.intercom()
    intercomModel?.let { model ->
        SupportSdkInitializer.initIntercom(
            model,
            activity?.application,
            HostStoreListener(this, 1),
        )
    }

    // Any null link in the chain skips Zendesk setup, just as a null intercom model skips
    // Intercom.
    val zendeskModel =
        settingsManager.settingsModel
            ?.externalServices
            ?.zendesk
            ?.services
            ?.zendesk
    zendeskModel?.let { model ->
        SupportSdkInitializer.initZendesk(
            model,
            activity?.application,
            HostStoreListener(this, 2),
        )
    }

    val smartLookModel =
        settingsManager.settingsModel
            ?.externalServices
            ?.smartlook
            ?.services
            ?.smartlook
    smartLookModel?.let { model ->
        if (!model.apiKey.isNullOrEmpty()) {
            // Recording starts only with a non-empty API key; a null or empty key skips Smartlook
            // without error.
            SmartlookBase.setupAndStartRecording(model.apiKey)
        }
    }

    // Without a binding or FAB view, no sections are collected and no button is bound.
    binding?.fabButton?.let { fabView ->
        FabActions.collectFabSections(
            fabCollectedList,
            settingsManager,
        )
        FabActions.bindFabButton(this, fabCollectedList, fabView)
    }

    delay(1000)
}

// Clears the stored cart, then refreshes the screen.
suspend fun RalbeZaFragment.startupClearCart() {
    cartDataStore.clearCart()
    refreshHome()
}
