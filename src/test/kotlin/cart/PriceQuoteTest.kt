package cart

import android.view.View
import app.ui.binding.SpecialPriceBinding
import com.elmerio.R
import com.elmerio.features.authentication.hostLoginSheet.HostLoginSheetFragment
import com.elmerio.features.authentication.verification.VerificationFragment
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.cart.subControllers.SpecialPriceSheetFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/**
 * Price quote: the special-price button on the cart's total asks a guest to sign in, then opens the
 * special-price sheet; its confirmation sends the cart for a price quote, which the store makes an order of,
 * and the app moves on to a new cart, which the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class PriceQuoteTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theSpecialPriceSendsTheCartForAQuote() {
        app = AppRun()
        app.awaitText("Cart")
        CartSteps.addToCart(app, 101, 2)
        app.click("Cart", 5)
        val cart = app.screen<CartFragment>()
        val kept = { runBlocking { cart.cartDataStore.loadCart() } }
        app.await("the cart") { cart.cartModel?.itemList?.size == 1 }
        val cartId = kept()!!.cartId

        // a guest is asked to sign in first; once in, the special-price sheet opens
        app.click(cart.binding!!.cartTotalView.binding.tvSpecialPrice)
        app.screen<HostLoginSheetFragment>()
        app.click("Email", root = app.sheet())
        app.edits(app.sheet()).single().setText(CartSteps.EMAIL)
        app.sheet().findViewById<View>(R.id.submit_button)!!.performClick()
        app.await("the code screen") { app.shown().any { it is VerificationFragment } }
        app.edits(app.sheet()).single().setText(app.store.issuedCode(CartSteps.EMAIL))
        app.await("the special-price sheet") { app.shown().any { it is SpecialPriceSheetFragment } }

        val sheet = app.shown().filterIsInstance<SpecialPriceSheetFragment>().single()
        // the sheet names itself and shows the store's words on its confirm button and close text
        assertTrue(app.texts(app.sheet()).containsAll(listOf("Special price", "Confirm", "Cancel")))
        app.click((sheet.binding as SpecialPriceBinding).btnCancel)
        app.await("the quote's new cart") { kept()?.let { it.isAssign == true && it.cartId != cartId } == true }
        // which the screen shows at once: empty, the quoted lines gone
        app.await("the new cart shown", 20) { cart.binding!!.emptyStateView.isShown }
    }
}
