/*
 * Runs after a GetCartItemsSuccess event. It writes the formatted cart total into the menu's cart
 * bar and logs a view_cart analytics event listing the shared view model's cart items. It animates
 * the bar in or out when the cart turns non-empty or empty, and updates the product count text. It
 * then launches a FragmentCoroutine on the fragment's lifecycle scope. The fragment's
 * settingsLoaded flag is shared with MenuFragmentCallback, which also resets it.
 */
package app.menu2

import android.os.Bundle
import app.ui.binding.MenuBinding
import callbacks.FragmentCoroutine
import com.elmerio.features.menuTheme.menu.MenuFragment
import coroutines.CoroutineLauncher
import app.callbacks3.BaseEvent
import app.flow.FlowUtils
import lifecycle.LifecycleScopes
import app.util4.animateToState
import app.util4.applyIconFont
import app.util4.getPluralText
import app.util4.toCurrencyCode
import app.util4.formatPrice

/**
 * Shows the cart total and item count on the menu and logs the view_cart event.
 *
 * @param state expected to be a [GetCartItemsSuccess]
 */
suspend fun trackCartAnalytics(fragment: MenuFragment, state: BaseEvent) {
    (fragment.binding as MenuBinding?)?.cartBar?.totalPrice?.let {
        // This cast throws ClassCastException if state is any other event type. The same cast is
        // repeated for the second block.
        val cartTotal = (state as GetCartItemsSuccess).cartItems.cartTotal
        it.text = cartTotal?.formatPrice(
            currencySymbol = FlowUtils.first(fragment.currencyDataStore.symbolFlow) as String?
        )
        it.applyIconFont(it.context)
    }
    (state as GetCartItemsSuccess).cartItems.cartTotal?.let { cartTotal ->
        val analyticsEvents = fragment.analyticsEvents
        val cartItems = fragment.sharedViewModel.cartItems
        // The cast fails if the flow holds null. The same raw value is converted with
        // toCurrencyCode for every item bundle.
        val currencyValue = fragment.currencyDataStore.currencyFlow.value as String

        // built alongside the logged items but not sent anywhere
        val items = ArrayList<Bundle>()
        for (product in cartItems) {
            val bundle = Bundle()
            bundle.putString("item_name", product.name)
            val quantity = product.quantity
            if (quantity != null) {
                bundle.putInt("quantity", quantity)
            }
            val price = product.price
            if (price != null) {
                bundle.putDouble("value", price.toDouble())
            }
            val regularPrice = product.regularPrice
            if (regularPrice != null) {
                bundle.putDouble("price", regularPrice.toDouble())
            }
            bundle.putString("currency", toCurrencyCode(currencyValue))
            items.add(bundle)
        }

        val firebaseAnalytics = analyticsEvents.firebaseAnalytics
        val currencyCode = toCurrencyCode(currencyValue)
        // Logged items come from the shared view model, not from the event. A missing quantity
        // counts as 1. For example, a product with quantity null and price 4.5 gives quantity=1,
        // value=4.5 and no price key.
        val itemBundles = cartItems.map { product ->
            val bundle = Bundle()
            bundle.putString("item_name", product.name)
            val quantity = product.quantity
            bundle.putInt("quantity", quantity ?: 1)
            val price = product.price
            if (price != null) {
                bundle.putDouble("value", price.toDouble())
            }
            val regularPrice = product.regularPrice
            if (regularPrice != null) {
                bundle.putDouble("price", regularPrice.toDouble())
            }
            bundle.putString("currency", currencyCode)
            bundle
        }.toTypedArray()
        val bundle = Bundle()
        // The event-level value and currency come from the cart total as given, not through
        // toCurrencyCode. Either key is left out when null.
        val amount = cartTotal.amount
        if (amount != null) {
            bundle.putDouble("value", amount.toDouble())
        }
        val totalCurrency = cartTotal.currency
        if (totalCurrency != null) {
            bundle.putString("currency", totalCurrency)
        }
        bundle.putParcelableArray("items", itemBundles)
        firebaseAnalytics.logEvent("view_cart", bundle)

        // settingsLoaded records which bar state was last shown. Because of it, the motion layout
        // animates only when the cart goes from empty to non-empty or back, not on every update.
        if (fragment.sharedViewModel.cartItems.isNotEmpty()) {
            if (!fragment.settingsLoaded) {
                fragment.settingsLoaded = true
                (fragment.binding as MenuBinding?)?.motionLayout?.let { motionLayout ->
                    motionLayout.animateToState(
                        2131429586
                    )
                }
            }
            (fragment.binding as MenuBinding?)?.cartBar?.productsCount?.let { productsCount ->
                val pCount = fragment.languageWords.blocks.header["products_count"] as String?
                productsCount.text =
                    getPluralText(
                        count = fragment.sharedViewModel.cartItems.size,
                        reviewsText = pCount
                    )
            }
        } else {
            if (fragment.settingsLoaded) {
                fragment.settingsLoaded = false
                (fragment.binding as MenuBinding?)?.motionLayout?.let { motionLayout ->
                    motionLayout.animateToState(
                        2131428347
                    )
                }
            }
        }
        // Launched only when cartTotal is non-null. When it is null, the analytics, animation,
        // count text and this launch are all skipped, but the total price text above is still set.
        CoroutineLauncher.launch(
            LifecycleScopes.scopeOf(fragment),
            null,
            null,
            FragmentCoroutine(fragment, null, 20),
            3
        )
    }
}
