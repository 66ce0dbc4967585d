package orders

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cart.CartSteps
import com.elmerio.features.store.orderDetails.subControllers.CancelOrderSheetFragment
import com.elmerio.features.store.orders.OrdersFragment
import com.elmerio.views.CustomToast
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/** An order is cancelled from its details: the cancel button opens the cancel sheet, whose confirmation cancels it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class OrderCancelTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theCancelSheetCancelsTheOrder() {
        app = AppRun()
        app.awaitText("Cart")
        CartSteps.addToCart(app, 101, 1)
        CartSteps.checkOut(app)
        CartSteps.openLatestOrder(app, "Sukkari Dates Box")

        app.click("Cancel", 2)
        await { app.shown().any { it is CancelOrderSheetFragment } }
        // the sheet shows the store's words: its title, its confirm button and the way back
        assertTrue(app.texts(app.sheet()).containsAll(listOf("Cancel", "Confirm", "Back")))
        app.click(app.screen<CancelOrderSheetFragment>().binding!!.actionButton)
        // cancelled, the screen goes back to the list, where a pull to refresh shows the order cancelled
        await { app.shown().none { it is CancelOrderSheetFragment } && app.shown().any { it is OrdersFragment } }
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(app.screen<OrdersFragment>().binding!!.refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        await { app.texts().contains("Canceled") }
    }

    @Test
    fun theCancelIsToldOnTheScreen() {
        app = AppRun()
        app.awaitText("Cart")
        CartSteps.addToCart(app, 101, 1)
        CartSteps.checkOut(app)
        CartSteps.openLatestOrder(app, "Sukkari Dates Box")

        app.click("Cancel", 2)
        await { app.shown().any { it is CancelOrderSheetFragment } }
        app.click(app.screen<CancelOrderSheetFragment>().binding!!.actionButton, 0)
        // the store's answer shows in a toast over the list the screen goes back to
        await { app.shown().any { it is CustomToast } }
    }

    private fun await(done: () -> Boolean) = app.await("the screen's change", done = done)
}
