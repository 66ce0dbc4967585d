package loyalty

import android.widget.TextView
import app.settings.handlers.SettingsSelectionHandler
import app.ui.binding.PrizeDetailsBinding
import cart.CartSteps
import com.elmerio.features.store.loyaltyProgram.subControllers.subControllers.LoyaltyPrizeDetailsFragment
import com.elmerio.features.store.settings.SettingsFragment
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import support.AppRun
import support.signInFromMore
import java.net.URL

/** The loyalty screen's rewards list the prizes; one exchanged for points is told and is the cart's prize. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class PrizeExchangeTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun aPrizeIsExchangedForPoints() {
        app = AppRun()
        app.awaitText("Cart")
        app.click("Cart", 3)
        CartSteps.signIn(app)
        app.click("More", 5)
        // the More tab's loyalty row, as its click hands its key on
        SettingsSelectionHandler(app.screen<SettingsFragment>(), 2).invoke("loyalty")
        app.idle(8)

        app.click("Rewards", 3)
        // the prizes' rows, each with its cost; the first one's action opens its details
        assertTrue(app.texts().containsAll(listOf("20.0 SAR", "200 Point", "Free Saudi coffee", "400 Point")))
        app.click("Exchange points", 5)
        val details = app.screen<LoyaltyPrizeDetailsFragment>()
        assertTrue((details.binding as PrizeDetailsBinding).titleView.height > 0) // its Exchange points button shows under its image
        app.click("Exchange points", 3)
        // the sheet's exchange button, by its word, confirms the exchange
        app.click("Exchange points", 5, app.sheet())
        // the store's answer is told
        app.await("the exchange's message", 30) { ShadowDialog.getShownDialogs().any { app.texts(it.window!!.decorView).contains("The prize was added to the cart") } }

        // the store's cart holds the prize
        val cartId = runBlocking { details.viewModel.cartRepository.cartDataStore.loadCart()!!.cartId }
        val cart = JsonParser.parseString(URL(app.store.baseUrl() + "cart/$cartId").readText()).asJsonObject.getAsJsonObject("data")
        assertEquals(61L, cart.getAsJsonObject("loyaltyProgram").getAsJsonObject("prize").get("id").asLong)
    }

    @Test
    fun aPrizesCategoriesShowInItsDetails() {
        openRewards()
        app.click("Exchange points", 5)
        // the first prize holds for the store's Coffee category, which its details list
        val details = app.screen<LoyaltyPrizeDetailsFragment>()
        app.await("the prize's category", 30) { "Coffee" in app.texts(details.requireView()) }
    }

    @Test
    fun aPrizesBrandsAndProductsShowInItsDetails() {
        openRewards()
        // the second prize's action opens its details: it holds for the store's Qahwa House brand and its coffee blend
        app.click(app.views().filterIsInstance<TextView>().filter { it.text.toString() == "Exchange points" }[1], 5)
        val details = app.screen<LoyaltyPrizeDetailsFragment>()
        app.await("the prize's brand and product", 30) { app.texts(details.requireView()).containsAll(listOf("Qahwa House", "Saudi Coffee Blend")) }
    }

    /** A signed-in customer opens the loyalty screen's rewards from the More tab. */
    private fun openRewards() {
        app = AppRun()
        app.awaitText("More")
        app.signInFromMore(CartSteps.EMAIL)
        app.click("More", 5)
        SettingsSelectionHandler(app.screen<SettingsFragment>(), 2).invoke("loyalty")
        app.idle(8)
        app.click("Rewards", 3)
    }
}
