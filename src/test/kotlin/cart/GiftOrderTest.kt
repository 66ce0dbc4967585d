package cart

import app.adapters.CartRowType
import app.ui.binding.GiftingStepBindingBase
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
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

/**
 * A cart holding a product the store sells as a gift shows its gift row; it opens the gifting sheet with the
 * store's gift messages and images, and the image picked and the sender, receiver and mobile given there go to the store as the cart's gift.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class GiftOrderTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theCartIsSentAsAGift() {
        app = AppRun()
        app.awaitText("Cart")
        CartSteps.addToCart(app, 108, 1)
        app.click("Cart", 5)
        CartSteps.signIn(app)
        CartSteps.scrollTo(app, CartRowType.GiftOrder)
        app.click("Send as a gift", 5)

        val binding = app.screen<GiftingSystemSheetFragment>().binding as GiftingStepBindingBase
        assertTrue(binding.layoutGiftCard.containerSelectGiftMessage.isShown)
        assertTrue(binding.btnSubmit.height > 0) // the sheet's button lies within the screen, under its scrolling steps
        val images = binding.layoutGiftCard.rvGiftImages
        app.await("the store's gift images") { images.childCount > 0 }
        app.click(images.getChildAt(0), 1) // the store's image is the gift's
        with(binding.layoutReceiverInfo) {
            assertEquals(listOf("Sender name", "Receiver name", "Send at another time"), listOf(etSenderName.hint, etReceiverName.hint, cbSendInOtherTime.text).map { it.toString() })
            etSenderName.setText("Sara")
            etReceiverName.setText("Huda")
            etReceiverPhoneNumber.binding!!.tvPhoneNumberInput.setText("2015550123") // a number of the country the picker detects here
        }
        app.click(binding.btnSubmit, 1)
        app.await("the gifting sheet to close") { app.shown().none { it is GiftingSystemSheetFragment } }

        // the store keeps the gift on the cart
        val cartId = app.screen<CartFragment>().cartModel!!.id
        val cart = JsonParser.parseString(URL(app.store.baseUrl() + "cart/$cartId").readText()).asJsonObject
        val gift = cart.getAsJsonObject("data").getAsJsonObject("gift")
        assertEquals("Huda", gift.getAsJsonObject("receiver").get("name").asString)
        assertEquals("Sara", gift.get("sender_name").asString)
        assertTrue(gift.get("image_url").asString.endsWith("media/banner1.png"))
    }
}
