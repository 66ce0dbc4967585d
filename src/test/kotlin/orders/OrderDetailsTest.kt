package orders

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cart.CartSteps
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.orders.OrdersFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/** J25: an order's details list its product lines; the order is cancelled, then re-ordered into the cart. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class OrderDetailsTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theDetailsListTheProductsAndTheOrderIsCancelledAndReordered() {
        app = AppRun()
        app.awaitText("Cart")
        CartSteps.addToCart(app, 101, 2)
        CartSteps.checkOut(app)
        CartSteps.openLatestOrder(app, "Sukkari Dates Box")
        // the product line: its name and quantity
        assertTrue(app.texts().containsAll(listOf("Sukkari Dates Box", "Quantity : 2")))

        // cancelled, the screen goes back to the list, where a pull to refresh shows the order cancelled
        app.click("Cancel", 2)
        await { app.shown().any { it is OrdersFragment } }
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(app.screen<OrdersFragment>().binding!!.refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        await { app.texts().contains("Canceled") }

        // re-ordered, its products are in the cart again
        app.screen<OrdersFragment>().binding!!.recyclerView.getChildAt(0).performClick()
        await { app.texts().contains("Reorder") }
        app.click("Reorder", 3)
        app.click("Cart", 3)
        await { app.shown().any { it is CartFragment } && app.screen<CartFragment>().cartModel?.itemList?.size == 1 }
        assertTrue(app.texts().contains("Sukkari Dates Box"))
    }

    private fun await(done: () -> Boolean) = app.await("the screen's change", done = done)
}
