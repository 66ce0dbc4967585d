package cart

import app.adapters.CartRowType
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.cart.subControllers.WriteNoteSheetFragment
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

/** A cart item's "Add note" opens the note sheet; the note sent is saved on the item at the store, which keeps its chosen option. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class CartNoteTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theNoteIsSavedOnTheItem() {
        app = AppRun()
        app.awaitText("Cart")
        // A line with a chosen option (1 kg, +35), as the product page adds it.
        CartSteps.post(app, "cart/items", """{"id":101,"quantity":1,"options":[{"id":10101,"value":10112}]}""", null)
        app.click("Cart", 5)
        CartSteps.scrollTo(app, CartRowType.CartItems)

        app.click("Add note", 3, CartSteps.cart(app).binding!!.listView)
        app.screen<WriteNoteSheetFragment>()
        // the note's field spans the sheet
        assertTrue(app.edits(app.sheet()).single().width > app.sheet().width / 2)
        app.edits(app.sheet()).single().setText("Please pack as a gift")
        app.click("Send", 5, app.sheet()) // the send control shows its word

        val cartId = app.screen<CartFragment>().cartModel!!.id
        app.await("the note saved") { items(cartId).single().asJsonObject.get("notes")?.takeUnless { it.isJsonNull }?.asString != null }
        assertEquals("Please pack as a gift", items(cartId).single().asJsonObject.get("notes").asString)
        // The save sends the line's options with the note: the option stays.
        assertEquals(10112L, items(cartId).single().asJsonObject.getAsJsonArray("selectedOptions").single().asJsonObject.get("value").asLong)
    }

    private fun items(cartId: Long?) = JsonParser.parseString(URL(app.store.baseUrl() + "cart/$cartId").readText())
        .asJsonObject.getAsJsonObject("data").getAsJsonArray("itemList")
}
