package product

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.EditText
import cart.CartSteps
import com.elmerio.R
import app.productoptions.ProductOptionViewHolder
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.features.store.productOptions.subControllers.SelectOptionBottomSheetFragment
import com.elmerio.views.CustomToast
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun
import java.net.URL

/**
 * On a product's page, "Add to cart", a priced option and a quantity chosen on the options sheet: the sheet's total
 * and the store's cart hold the item at its price with the option's extra, which stays when the cart's stepper raises
 * the line's quantity; an option of many values is chosen on its own
 * sheet; a required option left empty is refused.
 */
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
        // "Buy now" is a fill with the 8dp corners its binding asks for (not an 8dp-wide frame)
        assertEquals(8f * app.activity.resources.displayMetrics.density, ((app.showing("Buy now").parent as View).background as GradientDrawable).cornerRadius, 0.5f)
        app.click("Add to cart")
        val sheet = app.screen<ProductOptionSheetFragment>().dialog!!.window!!.decorView
        // 1 kg adds 35 to the sale price of 79.
        app.click("1 kg", root = sheet)
        assertTrue(app.texts(sheet).any { it.contains("114 ") })
        // The plus button (QuantityItemView raises the quantity with iv_minus).
        app.click(sheet.findViewById<View>(R.id.iv_minus)!!)
        assertTrue(app.texts(sheet).any { it.contains("228 ") })
        app.click(app.texts(sheet).first { it.endsWith("Add to cart") }, root = sheet)
        // the store's answer is told
        assertEquals("The product was added to the cart", app.shown().filterIsInstance<CustomToast>().last().requireArguments().getString("message"))
        val cart = JsonParser.parseString(URL(app.store.baseUrl() + "cart/latest?type=current_cart").readText())
            .asJsonObject.getAsJsonObject("data")
        val item = cart.getAsJsonArray("itemList").single().asJsonObject
        assertEquals(101L, item.get("productId").asLong)
        assertEquals(2, item.get("quantity").asInt)
        assertEquals(10112L, item.getAsJsonArray("selectedOptions").single().asJsonObject.get("value").asLong)
        assertEquals(114.0, item.get("price").asDouble, 0.0)
        // The cart tab's line shows the unit price and the line's total.
        app.click("Cart", 5)
        assertTrue(app.texts().any { it.contains("114 ") } && app.texts().any { it.contains("228 ") })
        // Its stepper sends the line's option again (its value id as the app reads it back, 10112.0): the extra stays.
        CartSteps.increaseQuantity(app)
        assertTrue(app.texts().any { it.contains("342 ") })
    }

    /** The sheet's stepper goes down to 1, where its minus turns off: the quantity never reaches 0. */
    @Test
    fun theStepperStopsAtOne() {
        app = AppRun()
        app.idle(5)
        app.click("Sukkari Dates Box", 5)
        app.click("Add to cart")
        val sheet = app.screen<ProductOptionSheetFragment>().dialog!!.window!!.decorView
        app.click("1 kg", root = sheet)
        // Up with iv_minus, then down with iv_plus (QuantityItemView's minus button).
        app.click(sheet.findViewById<View>(R.id.iv_minus)!!)
        app.click(sheet.findViewById<View>(R.id.iv_plus)!!)
        assertEquals("1", sheet.findViewById<EditText>(R.id.tv_quantity)!!.text.toString())
        assertFalse(sheet.findViewById<View>(R.id.iv_plus)!!.isEnabled)
    }

    /** An option of more than five values shows "Select"; its own sheet lists them, and the value tapped there goes to the cart. */
    @Test
    fun aLongOptionIsChosenOnItsOwnSheet() {
        app = AppRun()
        app.idle(5)
        app.click("Saudi Coffee Blend", 8)
        app.click("Add to cart")
        val sheet = app.screen<ProductOptionSheetFragment>().dialog!!.window!!.decorView
        app.click("500 g", root = sheet)
        val rows = app.lists(sheet).flatMap { list -> (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) } }
        app.click(rows.filterIsInstance<ProductOptionViewHolder>().map { it.binding.tvSelectOptionName }.single { it.isShown })
        assertEquals("Confirm", app.screen<SelectOptionBottomSheetFragment>().binding!!.confirmButton.binding!!.button.text.toString())
        app.click("Turkish", root = app.screen<SelectOptionBottomSheetFragment>().dialog!!.window!!.decorView)
        assertTrue(app.shown().none { it is SelectOptionBottomSheetFragment })
        // the row names the value, and its extra 5 joins the price of 45
        assertTrue(app.texts(sheet).contains("Turkish") && app.texts(sheet).any { it.contains("50 ") })
        app.click(app.texts(sheet).first { it.endsWith("Add to cart") }, root = sheet)
        val cart = JsonParser.parseString(URL(app.store.baseUrl() + "cart/latest?type=current_cart").readText())
            .asJsonObject.getAsJsonObject("data")
        val options = cart.getAsJsonArray("itemList").single().asJsonObject.getAsJsonArray("selectedOptions")
        assertEquals(listOf(10411L, 10425L), options.map { it.asJsonObject.get("value").asLong })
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
