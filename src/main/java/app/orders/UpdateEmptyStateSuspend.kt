/*
 * Shows or hides the orders empty-state panel based on login state and a filter flag. After the
 * first login value arrives, a logged-out user sees a login prompt, a logged-in user with the flag
 * true sees a continue-shopping prompt, and any other case hides the panel.
 */
package app.orders

import com.elmerio.features.store.orders.OrdersFragment
import android.view.View
import kotlinx.coroutines.flow.first

internal suspend fun OrdersFragment.updateEmptyState(currentFilterId: Boolean?)
{
    // first() suspends until the flow emits; a flow that never emits keeps this call waiting.
    val visible = userDataStore.loginStateFlow.first()

    if (!visible)
    {
        bindingProvider()?.apply {
            ordersEmptyState.apply {
                visibility = View.VISIBLE
                setTextTitle(languageWords.pages.orders["non_orders"])
                setTextMessage(languageWords.common.messages["must_login"])
                setButtonText(languageWords.blocks.header["login"])
                // The button runs OrdersFragmentAction with code 2 here; the shopping case uses
                // code 3.
                setButtonAction(OrdersFragmentAction(this@updateEmptyState, 2)::invoke)
            }
        }
    } else if (currentFilterId == true)
    {
        bindingProvider()?.apply {
            ordersEmptyState.apply {
                visibility = View.VISIBLE

                if (tabLayout.selectedTabPosition == 0)
                {
                    setTextTitle(languageWords.pages.orders["non_orders"])
                    setTextMessage(languageWords.pages.orders["placeholder"])
                    setButtonText(languageWords.pages.offer["continue_shopping"])
                } else
                {
                    setTextTitle(languageWords.pages.orders["non_orders"])
                    setTextMessage(languageWords.pages.orders["placeholder"])
                    setButtonText(languageWords.pages.offer["continue_shopping"])
                }
                setButtonAction(OrdersFragmentAction(this@updateEmptyState, 3)::invoke)
            }
        }
    } else
    {
        // A null flag counts as not true and hides the panel. A null binding skips the update in
        // every branch.
        bindingProvider()?.ordersEmptyState?.visibility = View.GONE
    }
}
