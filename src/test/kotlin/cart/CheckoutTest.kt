package cart

import app.settings.handlers.SettingsSelectionHandler
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.orderDetails.OrderDetailsFragment
import com.elmerio.features.store.orders.OrdersFragment
import com.elmerio.features.store.settings.SettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/**
 * The signed-in customer checks the cart out; the order stands in the orders list and its details open,
 * and the Cart tab shows the new cart at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class CheckoutTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theCheckedOutCartIsAnOrder() {
        app = AppRun()
        app.awaitText("Cart")
        CartSteps.addToCart(app, 101, 2)
        app.click("Cart", 5)
        CartSteps.signIn(app)
        val cartId = app.screen<CartFragment>().cartModel!!.id

        app.click("Complete order", 5)
        // the store made an order of the cart, and the app moved on to a new cart
        assertTrue(app.screen<CartFragment>().viewModel.cartRepository.cartDataStore.let {
            kotlinx.coroutines.runBlocking { it.loadCart()!!.cartId } != cartId
        })
        // which the Cart tab shows at once: empty, its ordered lines gone
        app.await("the new cart shown", 20) { app.screen<CartFragment>().binding!!.emptyStateView.isShown }

        app.click("More", 5)
        // the More tab's orders row, as its click hands its key on
        SettingsSelectionHandler(app.screen<SettingsFragment>(), 2).invoke("orders")
        app.idle(6)
        val orders = app.screen<OrdersFragment>()
        assertEquals(1, orders.firstAdapter.itemCount)
        assertTrue(app.texts().contains("Under review"))

        orders.binding!!.recyclerView.getChildAt(0).performClick()
        app.idle(6)
        app.screen<OrderDetailsFragment>()
        assertTrue(app.texts().contains("Under review"))
        assertTrue(app.texts().any { it.startsWith("#") && it.length > 1 })

        // back on the Cart tab, the new cart is empty
        app.click("Cart", 5)
        assertTrue(app.screen<CartFragment>().binding!!.emptyStateView.isShown)
    }
}
