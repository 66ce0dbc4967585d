package cart

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elmerio.features.store.cart.CartFragment
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun
import java.net.URL

/** Pulling the signed-in customer's cart to refresh reloads it and places no order (the stock stays). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class CartRefreshTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theRefreshedCartStaysACart() {
        app = AppRun()
        app.awaitText("Cart")
        CartSteps.addToCart(app, 101, 2)
        app.click("Cart", 5)
        CartSteps.signIn(app)
        val stock = stock()

        // the pull, as the refresh layout hands it to the listener the screen set
        val layout = app.screen<CartFragment>().binding!!.refreshLayout
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout)
        (listener as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        app.idle(8)

        assertEquals(stock, stock())
        assertTrue(app.texts().containsAll(listOf("Sukkari Dates Box", "Complete order")))
    }

    /** The product's stock as the store serves it. */
    private fun stock(): Int = JsonParser.parseString(URL(app.store.baseUrl() + "products/101").readText())
        .asJsonObject.getAsJsonObject("data").get("quantity").asInt
}
