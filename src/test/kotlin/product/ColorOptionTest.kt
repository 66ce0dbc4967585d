/*
 * Drives the app from Categories to a coffee pot's options sheet, picks the Sand variant and opens
 * the engraving colour's sheet, where a hex value is typed and confirmed. A five-digit value such
 * as #1A5E6 leaves the sheet open, while the full six-digit #1A5E63 closes it. After the add, the
 * store's current cart is read back as JSON. Its single item must be product 105, and the option
 * with id 10503 must hold the confirmed hex string.
 */
package product

import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.features.store.productOptions.subControllers.SelectColorBottomSheetFragment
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

/** A colour option's row opens the colour sheet; the colour confirmed there is the option's value, and the cart's item holds it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class ColorOptionTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun aPickedColourReachesTheCart() {
        app = AppRun()
        app.click("Categories", 5)
        app.click("Coffee", 5)
        app.click("Dallah Coffee Pot", 5)
        app.click("Add to cart")
        // The options sheet is a dialog, so its views hang off the dialog window's decor view
        // rather than the activity's; later lookups pass it as root to search only there.
        val sheet = app.screen<ProductOptionSheetFragment>().dialog!!.window!!.decorView
        app.click("Sand", root = sheet)
        app.click("Engraving colour", root = sheet)
        app.await("the colour sheet") { app.shown().any { it is SelectColorBottomSheetFragment } }
        val colours = app.screen<SelectColorBottomSheetFragment>().binding!!
        assertTrue(colours.etHexaColor.height > 0) // the hex field is laid out within the sheet, under the preview tile
        assertEquals("Confirm", colours.confirmButton.binding!!.button.text.toString())
        colours.etHexaColor.setText("#1A5E6")
        app.click(colours.confirmButton)
        assertTrue(app.shown().any { it is SelectColorBottomSheetFragment }) // a partial hex value is not taken: the sheet stays open
        colours.etHexaColor.setText("#1A5E63")
        app.click(colours.confirmButton)
        app.await("the colour sheet to close") { app.shown().none { it is SelectColorBottomSheetFragment } }
        // The add button is matched by the end of its text, so any words before "Add to cart" on
        // that label still match.
        app.click(app.texts(sheet).first { it.endsWith("Add to cart") }, root = sheet)
        // A lambda rather than a value, so each call fetches the cart afresh and the await below
        // sees the item once it reaches the store.
        val cart = { JsonParser.parseString(URL(app.store.baseUrl() + "cart/latest?type=current_cart").readText()).asJsonObject.getAsJsonObject("data") }
        // The ?. makes a cart with no itemList yet count as false instead of throwing.
        app.await("the item in the cart") { cart().getAsJsonArray("itemList")?.size() == 1 }
        val item = cart().getAsJsonArray("itemList").single().asJsonObject
        assertEquals(105L, item.get("productId").asLong)
        // single() fails if the item carries no option with id 10503 or more than one.
        val colour = item.getAsJsonArray("selectedOptions").map { it.asJsonObject }.single { it.get("id").asLong == 10503L }
        assertEquals("#1A5E63", colour.get("value").asString)
    }
}
