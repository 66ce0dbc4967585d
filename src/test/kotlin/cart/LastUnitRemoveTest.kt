package cart

import app.ui.binding.SheetFragmentDeleteCartProductBinding
import com.elmerio.features.store.cart.subControllers.DeleteCartProductSheetFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/** Remove: the store's last unit of a product is taken out of the cart only once the delete sheet is confirmed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class LastUnitRemoveTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theLastUnitAsksBeforeItGoes() {
        app = AppRun()
        app.awaitText("Cart")
        // other buyers' orders leave one of the seven coffee pots
        CartSteps.post(app, "products/quick-order", """{"full_name":"Ali","full_phone":"500000001","product_ids":[105,105,105,105,105]}""", null)
        CartSteps.post(app, "products/quick-order", """{"full_name":"Ali","full_phone":"500000002","product_ids":[105]}""", null)
        CartSteps.addToCart(app, 105, 1)
        app.click("Cart", 5)

        CartSteps.removeItem(app)
        val sheet = app.screen<DeleteCartProductSheetFragment>()
        assertTrue(app.texts().contains("Dallah Coffee Pot"))
        app.click((sheet.binding as SheetFragmentDeleteCartProductBinding).confirmText, 5)
        app.await("the emptied cart") { CartSteps.cart(app).cartModel?.itemList?.isEmpty() == true }
    }
}
