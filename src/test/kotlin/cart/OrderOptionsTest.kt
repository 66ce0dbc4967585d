package cart

import android.graphics.Rect
import app.adapters.CartRowType
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.cart.subControllers.OrderOptionsSheetFragment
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

/** The cart offers the store's order options; their sheet lists each option with its values, and one saved is the cart's. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class OrderOptionsTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theCartOffersTheOrderOptions() {
        app = AppRun()
        app.awaitText("Cart")
        CartSteps.addToCart(app, 101, 1)
        app.click("Cart", 5)
        assertEquals(1, app.screen<CartFragment>().orderOptions.size)

        CartSteps.scrollTo(app, CartRowType.OrderOptions)
        val list = app.screen<CartFragment>().binding!!.listView
        assertTrue(app.texts(list).contains("Order options"))
        app.click("Show", 3, list)
        app.screen<OrderOptionsSheetFragment>()
        assertTrue(app.texts(app.sheet()).containsAll(listOf("Order options", "Gift wrapping", "Wrap the order")))
        // its Save button within the sheet, below the options' list
        assertTrue(app.showing("Save", app.sheet()).getGlobalVisibleRect(Rect()))

        // one ticked and saved, the cart holds it
        app.click("Wrap the order", 2, app.sheet())
        app.click("Save", 5, app.sheet())
        val cartId = app.screen<CartFragment>().cartModel!!.id
        val cart = JsonParser.parseString(URL(app.store.baseUrl() + "cart/$cartId").readText()).asJsonObject.getAsJsonObject("data")
        assertEquals(9001L, cart.getAsJsonArray("selectedOrderOptionList").single().asJsonObject.get("id").asLong)
    }

    @Test
    fun aTickedValueIsSavedByItsIdAndUntickingItDropsIt() {
        app = AppRun()
        app.awaitText("Cart")
        CartSteps.addToCart(app, 101, 1)
        app.click("Cart", 5)
        CartSteps.scrollTo(app, CartRowType.OrderOptions)
        app.click("Show", 3, app.screen<CartFragment>().binding!!.listView)
        val cartId = app.screen<CartFragment>().cartModel!!.id
        val savedValueIds = {
            val cart = JsonParser.parseString(URL(app.store.baseUrl() + "cart/$cartId").readText()).asJsonObject.getAsJsonObject("data")
            cart.getAsJsonArray("selectedOrderOptionList").single().asJsonObject.getAsJsonArray("value").map { it.asLong }
        }

        // "Wrap the order" (value 9011 of "Gift wrapping", option 9001) ticked and saved
        app.click("Wrap the order", 2, app.sheet())
        app.click("Save", 5, app.sheet())
        assertEquals(listOf(9011L), savedValueIds())

        // the sheet opened again (the row's button now reads "Edit"), the same value unticked and
        // saved: the option holds no value
        CartSteps.scrollTo(app, CartRowType.OrderOptions)
        app.click("Edit", 3, app.screen<CartFragment>().binding!!.listView)
        app.click("Wrap the order", 2, app.sheet())
        app.click("Save", 5, app.sheet())
        assertEquals(emptyList<Long>(), savedValueIds())
    }
}
