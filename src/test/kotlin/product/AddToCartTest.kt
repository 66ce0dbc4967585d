package product

import android.view.View
import com.elmerio.R
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.views.CustomToast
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

/** J12: on a product's page, "Add to cart", an option and a quantity chosen on the options sheet: the store's cart holds the item; a required option left empty is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class AddToCartTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theOptionsSheetPutsTheChosenItemInTheCart() {
        app = AppRun()
        app.idle(5)
        app.click("Sukkari Dates Box", 5)
        app.click("Add to cart")
        val sheet = app.screen<ProductOptionSheetFragment>().dialog!!.window!!.decorView
        app.click("500 g", root = sheet)
        // The plus button (QuantityItemView raises the quantity with iv_minus).
        app.click(sheet.findViewById<View>(R.id.iv_minus)!!)
        app.click(app.texts(sheet).first { it.endsWith("Add to cart") }, root = sheet)
        val cart = JsonParser.parseString(URL(app.store.baseUrl() + "cart/latest?type=current_cart").readText())
            .asJsonObject.getAsJsonObject("data")
        val item = cart.getAsJsonArray("itemList").single().asJsonObject
        assertEquals(101L, item.get("productId").asLong)
        assertEquals(2, item.get("quantity").asInt)
        assertEquals(10111L, item.getAsJsonArray("selectedOptions").single().asJsonObject.get("value").asLong)
    }

    /** The store refuses a required option left empty: the sheet shows its message and stays, the cart stays empty. */
    @Test
    fun aRequiredOptionLeftEmptyIsRefused() {
        app = AppRun()
        app.idle(5)
        app.click("Sukkari Dates Box", 5)
        app.click("Add to cart")
        val sheet = app.screen<ProductOptionSheetFragment>().dialog!!.window!!.decorView
        app.click(app.texts(sheet).first { it.endsWith("Add to cart") }, root = sheet)
        app.await("the store's refusal") { app.shown().any { it is CustomToast } }
        assertEquals("The Size option is required", app.shown().filterIsInstance<CustomToast>().last().requireArguments().getString("message"))
        assertTrue(app.shown().any { it is ProductOptionSheetFragment })
        val cart = JsonParser.parseString(URL(app.store.baseUrl() + "cart/latest?type=current_cart").readText())
            .asJsonObject.getAsJsonObject("data")
        assertEquals(0, cart.getAsJsonArray("itemList").size())
    }
}
